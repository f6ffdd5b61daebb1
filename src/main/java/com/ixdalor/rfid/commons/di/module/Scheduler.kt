package com.ixdalor.rfid.commons.di.module

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Repositories subscribe on io() and deliver on mainThread().
 */
class Scheduler {
    fun io(): io.reactivex.Scheduler = Schedulers.io()

    fun mainThread(): io.reactivex.Scheduler = AndroidSchedulers.mainThread()
}
