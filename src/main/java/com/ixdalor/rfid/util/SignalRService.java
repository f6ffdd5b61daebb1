/*
 * A class with no fields or methods, so its instances carry no state or behavior.
 */
package com.ixdalor.rfid.util;

public class SignalRService {
}
