// Stand-in for strongSwan's VpnProfile: a plain replacement that lets the app's code run, not the real
// engine. The settings of one VPN connection, as VpnProfileDataSource stores them.
package org.strongswan.android.data;

import java.util.SortedSet;
import java.util.TreeSet;
import java.util.UUID;

/**
 * Holds one VPN connection's settings as plain fields with getters and setters. Unlike
 * strongSwan's VpnProfile, this stub has no certificate fields and no equals by UUID, so two
 * profiles with the same UUID are still different objects here.
 */
public class VpnProfile
{
    private long mId = -1;
    private UUID mUUID;
    private String mName, mGateway, mUsername, mPassword, mRemoteId, mLocalId;
    private String mIncludedSubnets, mExcludedSubnets, mIkeProposal, mEspProposal, mDnsServers;
    private Integer mMTU, mPort, mNATKeepAlive, mFlags, mSplitTunneling;
    private VpnType mVpnType;
    private SelectedAppsHandling mSelectedAppsHandling = SelectedAppsHandling.SELECTED_APPS_DISABLE;
    private SortedSet<String> mSelectedApps = new TreeSet<>();

    public enum SelectedAppsHandling
    {
        SELECTED_APPS_DISABLE,
        SELECTED_APPS_EXCLUDE,
        SELECTED_APPS_ONLY,
    }

    public long getId() { return mId; }
    public void setId(long id) { mId = id; }
    public UUID getUUID() { return mUUID; }
    public void setUUID(UUID uuid) { mUUID = uuid; }
    public String getName() { return mName; }
    public void setName(String name) { mName = name; }
    public String getGateway() { return mGateway; }
    public void setGateway(String gateway) { mGateway = gateway; }
    public VpnType getVpnType() { return mVpnType; }
    public void setVpnType(VpnType type) { mVpnType = type; }
    public String getUsername() { return mUsername; }
    public void setUsername(String username) { mUsername = username; }
    public String getPassword() { return mPassword; }
    public void setPassword(String password) { mPassword = password; }
    public String getRemoteId() { return mRemoteId; }
    public void setRemoteId(String remoteId) { mRemoteId = remoteId; }
    public String getLocalId() { return mLocalId; }
    public void setLocalId(String localId) { mLocalId = localId; }
    public Integer getMTU() { return mMTU; }
    public void setMTU(Integer mtu) { mMTU = mtu; }
    public Integer getPort() { return mPort; }
    public void setPort(Integer port) { mPort = port; }
    public Integer getNATKeepAlive() { return mNATKeepAlive; }
    public void setNATKeepAlive(Integer keepalive) { mNATKeepAlive = keepalive; }
    public Integer getFlags() { return mFlags; }
    public void setFlags(Integer flags) { mFlags = flags; }
    public String getIncludedSubnets() { return mIncludedSubnets; }
    public void setIncludedSubnets(String subnets) { mIncludedSubnets = subnets; }
    public String getExcludedSubnets() { return mExcludedSubnets; }
    public void setExcludedSubnets(String subnets) { mExcludedSubnets = subnets; }
    public Integer getSplitTunneling() { return mSplitTunneling; }
    public void setSplitTunneling(Integer splitTunneling) { mSplitTunneling = splitTunneling; }
    public SelectedAppsHandling getSelectedAppsHandling() { return mSelectedAppsHandling; }
    public void setSelectedAppsHandling(SelectedAppsHandling handling) { mSelectedAppsHandling = handling; }
    public SortedSet<String> getSelectedApps() { return mSelectedApps; }
    public void setSelectedApps(SortedSet<String> apps) { mSelectedApps = apps != null ? new TreeSet<>(apps) : new TreeSet<>(); }
    public String getIkeProposal() { return mIkeProposal; }
    public void setIkeProposal(String proposal) { mIkeProposal = proposal; }
    public String getEspProposal() { return mEspProposal; }
    public void setEspProposal(String proposal) { mEspProposal = proposal; }
    public String getDnsServers() { return mDnsServers; }
    public void setDnsServers(String servers) { mDnsServers = servers; }
}
