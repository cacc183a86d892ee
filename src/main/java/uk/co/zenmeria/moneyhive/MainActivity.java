/*
 * Hosts the app in Capacitor's BridgeActivity, adding no behavior of its own.
 */
package uk.co.zenmeria.moneyhive;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
