package com.synerex.ivpn.app.services;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.VpnService;
import android.os.AsyncTask;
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
     * Stores the context for the background task. Each call starts a new task.
     */
    public void create(Context context) {
        CONTEXT = context;
        DownloadTask downloadTask = new DownloadTask();
        downloadTask.execute("");
    }
    @SuppressLint("StaticFieldLeak")
    private class DownloadTask extends AsyncTask<String, Integer, String> {

        @Override
        protected String doInBackground(String... params) {
            VpnService.prepare(CONTEXT);
            protect(15);

            try {
                InetAddress localhost = InetAddress.getByName("localhost");
                // Binds a UDP socket to local port 1085 and connects it to the same address and
                // port. If the port is taken, the exception is printed and no interface is built.
                DatagramSocket dc = new DatagramSocket(1085, localhost);
                dc.connect(localhost, 1085);

                //setup VPN
                new Builder()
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
            }
            // The result is unused; onPostExecute does nothing.
            return "";
        }

        @Override
        protected void onPostExecute(String result) {

        }
    }
}
