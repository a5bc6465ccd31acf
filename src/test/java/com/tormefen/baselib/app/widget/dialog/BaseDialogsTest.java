/*
 * Checks CustomDialog and ListViewDialog on a plain FragmentActivity, recording every callback
 * into the shared list got so both the calls and their order can be asserted. The dialogs are
 * shown before their bound views are read or clicked.
 */
package com.tormefen.baselib.app.widget.dialog;

import com.synerex.ivpn.AppTest;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.synerex.ivpn.Host;
import com.tormefen.baselib.app.adapter.SingleChoiceAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** CustomDialog and ListViewDialog. */
public class BaseDialogsTest extends AppTest {
    FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    List<Object> got = new ArrayList<>();

    @Test
    public void customDialogShowsAndRoutesClicks() {
        // The setters return the dialog, so they chain.
        CustomDialog d = new CustomDialog(a).setTitle("Title").setCustomMessage("Message")
                .setPositiveButton("Yes").setNegativeButton("No");
        d.show();
        assertEquals(" | Title | Close | Message | No | Yes", Host.texts(d.dialogCustomBinding.getRoot()));
        // The positive listener receives the dialog itself, so got::add stores d.
        d.setPositiveCLickListener(got::add).setNegativeClickListener(x -> got.add("neg"));
        d.dialogCustomBinding.bPositive.performClick();
        d.dialogCustomBinding.bNegative.performClick();
        assertEquals(Arrays.asList(d, "neg"), got);
        // With listeners set, positive and negative clicks leave the dialog open.
        assertTrue(d.isShowing());
        // The close listener sees the dialog already dismissed, so it records false.
        d.setCloseClickListener(x -> got.add(((Dialog) x).isShowing()));
        d.dialogCustomBinding.ivClose.performClick();
        assertEquals(false, got.get(2));

        // With no listener set, the positive button dismisses the dialog.
        CustomDialog plain = new CustomDialog(a);
        plain.show();
        plain.dialogCustomBinding.bPositive.performClick();
        assertFalse(plain.isShowing());
    }

    @Test
    public void listViewDialogListsFiltersAndReportsClicks() {
        ListViewDialog d = new ListViewDialog(a);
        SingleChoiceAdapter ad = new SingleChoiceAdapter(a);
        ad.setListContent(new ArrayList<>(Arrays.asList("Alpha", "Beta", "Gamma")));
        d.setAdapter(ad);
        d.showBoxSearch(true);
        d.setItemClickListener((x, p, tag) -> got.add(p + ":" + tag));
        d.setPositiveClick("Done", x -> got.add("done"));
        d.show();
        // populateItems makes the ListView build its rows, so their texts can be read.
        shadowOf(d.databinding.listviewDialog).populateItems();
        assertEquals(" | Close | Alpha | Beta | Gamma | Done", Host.texts(d.databinding.getRoot()));
        // The search ignores case: "GA" leaves only Gamma.
        d.databinding.etSearch.setText("GA");
        shadowOf(d.databinding.listviewDialog).populateItems();
        assertEquals(1, d.databinding.listviewDialog.getCount());
        assertEquals("Gamma", d.databinding.listviewDialog.getItemAtPosition(0));
        // The item listener gets the position within the filtered list, 0, and the item text
        // "Gamma".
        shadowOf(d.databinding.listviewDialog).performItemClick(0);
        d.databinding.bPositive.performClick();
        assertEquals(Arrays.asList("0:Gamma", "done"), got);
        // A search with no match shows tvNoData.
        d.databinding.etSearch.setText("zz");
        assertEquals(View.VISIBLE, d.databinding.tvNoData.getVisibility());
    }
}
