/*
 * Binds each Server to a location row with a flag image from its location code, its name, and
 * either a check mark or a pro badge. The selection comes from OnlineManager: when the optimal
 * location is selected, no row is checked. Rewarded and pro accounts never see pro badges.
 */
package com.synerex.ivpn.app.ui.change_location;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synerex.ivpn.MainApplication;
import com.synerex.ivpn.R;
import com.synerex.ivpn.app.base.OnlineManager;
import com.synerex.ivpn.model.Server;

import java.util.ArrayList;

public class LocationAdapter extends BaseQuickAdapter<Server, BaseViewHolder> {

    public LocationAdapter(ArrayList<Server> data) {
        super(R.layout.item_location,data);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder holder, Server item) {
        holder.setVisible(R.id.imgOptimize, false);

        // Uses a fixed drawable for the "do" code. Every other code is looked up by its
        // lower-cased value.
        if(item.getLocationCode().equalsIgnoreCase("do")) {
            holder.setImageResource(R.id.imgAvatar,R.drawable.ic_do);
        }else {
            holder.setImageResource(R.id.imgAvatar, MainApplication.getResourceId(item.getLocationCode().toLowerCase()));
        }
        holder.setText(R.id.tvName, item.getLocationName());

        if (OnlineManager.optimizeSelected) {
            holder.setVisible(R.id.checked, false);
            if (item.getPremiumAccess() == 1) {
                holder.setVisible(R.id.pro, true);
            } else {
                holder.setVisible(R.id.pro, false);
            }
        } else {
            // The selected row shows its check and hides its badge. For example, with serverIndex
            // 2 and optimize off, position 2 shows only the check mark.
            if (holder.getAdapterPosition() == OnlineManager.serverIndex) {
                holder.setVisible(R.id.pro, false);
                holder.setVisible(R.id.checked, true);
            } else {
                holder.setVisible(R.id.checked, false);
                if (item.getPremiumAccess() == 1) {
                    holder.setVisible(R.id.pro, true);
                } else {
                    holder.setVisible(R.id.pro, false);
                }
            }
        }

        if (MainApplication.getAccountType() == MainApplication.AccountType.REWARDED ||
                MainApplication.getAccountType() == MainApplication.AccountType.PRO) {
            holder.setVisible(R.id.pro, false);
        }
    }
}
