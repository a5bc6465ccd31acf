// Stand-in for strongSwan's VpnProfileDataSource: a plain replacement that lets the app's code run, not
// the real engine. It keeps the VPN profiles in an SQLite database.
package org.strongswan.android.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import java.util.UUID;

/**
 * Maps VpnProfile fields to the columns of one SQLite table and back. open() must come before any
 * insert or query, insertProfile sets the new row id, and lookups and updates go by the UUID
 * string. Unlike strongSwan's data source, this stub has no delete method and no certificate
 * columns.
 */
public class VpnProfileDataSource
{
    private static final String DATABASE_NAME = "strongswan.db";
    private static final String TABLE_VPNPROFILE = "vpnprofile";
    private static final String[] COLUMNS = {"_id", "_uuid", "name", "gateway", "vpn_type", "username",
            "password", "remote_id", "local_id", "mtu", "port", "nat_keepalive", "flags", "included_subnets",
            "excluded_subnets", "split_tunneling", "selected_apps", "selected_apps_list", "ike_proposal",
            "esp_proposal", "dns_servers"};
    private static final String CREATE_TABLE = "CREATE TABLE " + TABLE_VPNPROFILE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + " _uuid TEXT UNIQUE, name TEXT, gateway TEXT, vpn_type TEXT, username TEXT, password TEXT, remote_id TEXT,"
            + " local_id TEXT, mtu INTEGER, port INTEGER, nat_keepalive INTEGER, flags INTEGER, included_subnets TEXT,"
            + " excluded_subnets TEXT, split_tunneling INTEGER, selected_apps INTEGER, selected_apps_list TEXT,"
            + " ike_proposal TEXT, esp_proposal TEXT, dns_servers TEXT);";

    private final Context mContext;
    private DatabaseHelper mDbHelper;
    private SQLiteDatabase mDatabase;

    private static class DatabaseHelper extends SQLiteOpenHelper
    {
        DatabaseHelper(Context context)
        {
            super(context, DATABASE_NAME, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase database)
        {
            database.execSQL(CREATE_TABLE);
        }

        /**
         * Empty, unlike strongSwan's, which alters the table through its schema versions; this
         * stub's schema stays at version 1, so nothing here changes the table.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
        {
        }
    }

    public VpnProfileDataSource(Context context)
    {
        mContext = context;
    }

    public VpnProfileDataSource open()
    {
        if (mDbHelper == null)
        {
            mDbHelper = new DatabaseHelper(mContext);
            mDatabase = mDbHelper.getWritableDatabase();
        }
        return this;
    }

    public void close()
    {
        if (mDbHelper != null)
        {
            mDbHelper.close();
            mDbHelper = null;
        }
    }

    /**
     * Stores a new profile and sets its id; null if it could not be stored.
     */
    public VpnProfile insertProfile(VpnProfile profile)
    {
        long id = mDatabase.insert(TABLE_VPNPROFILE, null, toValues(profile));
        if (id == -1)
        {
            return null;
        }
        profile.setId(id);
        return profile;
    }

    /**
     * Stores the changed fields of a stored profile, found by its UUID.
     */
    public boolean updateVpnProfile(VpnProfile profile)
    {
        return mDatabase.update(TABLE_VPNPROFILE, toValues(profile), "_uuid = ?", new String[]{profile.getUUID().toString()}) > 0;
    }

    public VpnProfile getVpnProfile(UUID uuid)
    {
        try (Cursor cursor = mDatabase.query(TABLE_VPNPROFILE, COLUMNS, "_uuid = ?", new String[]{uuid.toString()},
                null, null, null))
        {
            return cursor.moveToFirst() ? fromCursor(cursor) : null;
        }
    }

    public List<VpnProfile> getAllVpnProfiles()
    {
        List<VpnProfile> profiles = new ArrayList<>();
        try (Cursor cursor = mDatabase.query(TABLE_VPNPROFILE, COLUMNS, null, null, null, null, null))
        {
            while (cursor.moveToNext())
            {
                profiles.add(fromCursor(cursor));
            }
        }
        return profiles;
    }

    private static ContentValues toValues(VpnProfile profile)
    {
        ContentValues values = new ContentValues();
        values.put("_uuid", profile.getUUID() != null ? profile.getUUID().toString() : null);
        values.put("name", profile.getName());
        values.put("gateway", profile.getGateway());
        values.put("vpn_type", profile.getVpnType() != null ? profile.getVpnType().name() : null);
        values.put("username", profile.getUsername());
        values.put("password", profile.getPassword());
        values.put("remote_id", profile.getRemoteId());
        values.put("local_id", profile.getLocalId());
        values.put("mtu", profile.getMTU());
        values.put("port", profile.getPort());
        values.put("nat_keepalive", profile.getNATKeepAlive());
        values.put("flags", profile.getFlags());
        values.put("included_subnets", profile.getIncludedSubnets());
        values.put("excluded_subnets", profile.getExcludedSubnets());
        values.put("split_tunneling", profile.getSplitTunneling());
        values.put("selected_apps", profile.getSelectedAppsHandling().ordinal());
        values.put("selected_apps_list", TextUtils.join(" ", profile.getSelectedApps()));
        values.put("ike_proposal", profile.getIkeProposal());
        values.put("esp_proposal", profile.getEspProposal());
        values.put("dns_servers", profile.getDnsServers());
        return values;
    }

    private static VpnProfile fromCursor(Cursor cursor)
    {
        VpnProfile profile = new VpnProfile();
        profile.setId(cursor.getLong(0));
        profile.setUUID(cursor.isNull(1) ? null : UUID.fromString(cursor.getString(1)));
        profile.setName(cursor.getString(2));
        profile.setGateway(cursor.getString(3));
        profile.setVpnType(cursor.isNull(4) ? null : VpnType.valueOf(cursor.getString(4)));
        profile.setUsername(cursor.getString(5));
        profile.setPassword(cursor.getString(6));
        profile.setRemoteId(cursor.getString(7));
        profile.setLocalId(cursor.getString(8));
        profile.setMTU(getInt(cursor, 9));
        profile.setPort(getInt(cursor, 10));
        profile.setNATKeepAlive(getInt(cursor, 11));
        profile.setFlags(getInt(cursor, 12));
        profile.setIncludedSubnets(cursor.getString(13));
        profile.setExcludedSubnets(cursor.getString(14));
        profile.setSplitTunneling(getInt(cursor, 15));
        profile.setSelectedAppsHandling(VpnProfile.SelectedAppsHandling.values()[cursor.getInt(16)]);
        String apps = cursor.getString(17);
        profile.setSelectedApps(new TreeSet<>(TextUtils.isEmpty(apps) ? new ArrayList<>() : Arrays.asList(apps.split(" "))));
        profile.setIkeProposal(cursor.getString(18));
        profile.setEspProposal(cursor.getString(19));
        profile.setDnsServers(cursor.getString(20));
        return profile;
    }

    private static Integer getInt(Cursor cursor, int column)
    {
        return cursor.isNull(column) ? null : cursor.getInt(column);
    }
}
