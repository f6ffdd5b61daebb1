/*
 * A stateless singleton marker; the private constructor makes instance() the only way to get it.
 */
package com.ixdalor.rfid.commons.data.remote;

public class UnauthorizedEvent {

    public static UnauthorizedEvent instance(){
        return INSTANCE;
    }


    private static final UnauthorizedEvent INSTANCE = new UnauthorizedEvent();

    private UnauthorizedEvent()
    {

    }
}
