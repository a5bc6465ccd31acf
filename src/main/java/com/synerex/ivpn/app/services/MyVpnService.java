package com.synerex.ivpn.app.services;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.AsyncTask;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.net.DatagramSocket;
import java.net.InetAddress;

public class MyVpnService extends VpnService {


    /**
     * Lazily created single instance. getInstance is not synchronized, so concurrent first calls
     * can create two instances.
     */
    private static MyVpnService INSTANCE;
    private static Context CONTEXT;

    private MyVpnService() {

    }

    public static MyVpnService getInstance () {
        if (INSTANCE == null) {
            INSTANCE = new MyVpnService();
        }

        return INSTANCE;
    }


    /**
     * Stores the context for the background task, and takes it as this service's own base context
     * on the first call, since the system did not create this instance. Each call starts a new task.
     */
    public void create(Context context) {
        CONTEXT = context;
        if (getBaseContext() == null) {
            attachBaseContext(context);
        }
        new SetupVpnTask().execute("");
    }
    @SuppressLint("StaticFieldLeak")
    private class SetupVpnTask extends AsyncTask<String, Integer, String> {

        @Override
        protected String doInBackground(String... params) {
            Intent consent = VpnService.prepare(CONTEXT);
            if (consent != null) {
                // The user has not agreed to this app's VPN yet: ask, and build nothing until then.
                CONTEXT.startActivity(consent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return "";
            }
            protect(15);

            DatagramSocket dc = null;
            ParcelFileDescriptor vpnInterface = null;
            try {
                InetAddress localhost = InetAddress.getByName("localhost");
                // Binds a UDP socket to local port 1085 and connects it to the same address and
                // port. If the port is taken, the exception is printed and no interface is built.
                dc = new DatagramSocket(1085, localhost);
                dc.connect(localhost, 1085);

                //setup VPN
                vpnInterface = new Builder()
                        .addAddress("192.168.2.2", 24)
                        .addRoute("0.0.0.0", 0)
                        .addDnsServer("192.168.1.1")
                        .establish();

                // This logs the socket's connect state, not the state of the interface from
                // establish().
                boolean isConnected = dc.isConnected();
                Log.e("create", "isConnected() method will return: " + isConnected);

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The task only tries the setup, so it releases the socket and interface it made.
                if (dc != null) {
                    dc.close();
                }
                if (vpnInterface != null) {
                    try {
                        vpnInterface.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // The result is unused; onPostExecute does nothing.
            return "";
        }

        @Override
        protected void onPostExecute(String result) {

        }
    }
}
