/*
 * Exercises the base library's list adapters, BaseFragment's loading dialog, and BaseFragment and
 * BaseActivity subclasses whose getViewModelClass returns null. Each test works inside one plain
 * FragmentActivity. Adapters are driven through getView directly, with no ListView, and the
 * returned rows are cast to their item classes to read the data-bound child views.
 */
package com.tormefen.baselib.app.base;

import com.synerex.ivpn.AppTest;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.synerex.ivpn.app.ui.features.easy_to_use.EasyToUseFragment;
import com.tormefen.baselib.R;
import com.tormefen.baselib.app.adapter.SingleChoiceAdapter;
import com.tormefen.baselib.app.adapter.SingleTextAdapter;
import com.tormefen.baselib.app.item.SingleChoiceItem;
import com.tormefen.baselib.app.item.SingleTextItem;
import com.tormefen.baselib.app.widget.dialog.menu.DialogMenuAdapter;
import com.tormefen.baselib.app.widget.dialog.menu.DialogMenuItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** the base adapters with their BaseWidgetItem(X) rows, BaseFragment's loading dialog, and base screens with no view model. */
public class BaseAdaptersTest extends AppTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets its own freshly set-up
     * activity.
     */
    FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Test
    public void adaptersDrawRowsWithState() {
        SingleChoiceAdapter c = new SingleChoiceAdapter(a);
        c.setListContent(Arrays.asList("A", "B"));
        c.setCheckedIndex(1);
        SingleChoiceItem c0 = (SingleChoiceItem) c.getView(0, null, null);
        // Passing c0 as convertView for row 1 returns the same view, now showing "B" and checked,
        // so a recycled row gets its text and check state rebound.
        SingleChoiceItem c1 = (SingleChoiceItem) c.getView(1, c0, null);
        assertSame(c0, c1);
        assertEquals("B", c1.databinding.tvText.getText().toString());
        assertTrue(c1.databinding.rbChoice.isChecked());
        // A fresh view for row 0 is unchecked, since setCheckedIndex picked row 1.
        assertFalse(((SingleChoiceItem) c.getView(0, null, null)).databinding.rbChoice.isChecked());

        // With true the rows show the edit icon; the list-only constructor below leaves it hidden.
        SingleTextAdapter t = new SingleTextAdapter(a, true);
        t.setListContent(Arrays.asList("X", "Y"));
        t.setCheckedIndex(0);
        SingleTextItem t0 = (SingleTextItem) t.getView(0, null, null);
        SingleTextItem t1 = (SingleTextItem) t.getView(1, null, null);
        // Each row's tag holds its text.
        assertEquals("X", t0.getTag());
        // Only the checked row shows ivCheck.
        assertEquals(View.VISIBLE, t0.databinding.ivCheck.getVisibility());
        assertEquals(View.GONE, t1.databinding.ivCheck.getVisibility());
        assertEquals(View.VISIBLE, t1.databinding.ivEdit.getVisibility());
        assertEquals(View.GONE, ((SingleTextItem) new SingleTextAdapter(a, Arrays.asList("Z"))
                .getView(0, null, null)).databinding.ivEdit.getVisibility());

        // DialogMenuAdapter grows through addItem, and its row keeps the text both in its first
        // child TextView and in the model field.
        DialogMenuAdapter m = new DialogMenuAdapter(a);
        m.addItem("Menu");
        DialogMenuItem mi = (DialogMenuItem) m.getView(0, null, null);
        assertEquals(1, m.getCount());
        assertEquals("Menu", ((TextView) mi.getChildAt(0)).getText().toString());
        assertEquals("Menu", mi.model);
    }

    @Test
    public void fragmentLoadingDialogShowsAndHides() {
        EasyToUseFragment f = new EasyToUseFragment();
        // The fragment is added by tag with no container, and commitNow runs it before showLoading
        // is called.
        a.getSupportFragmentManager().beginTransaction().add(f, "f").commitNow();
        f.showLoading("Wait");
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("Wait", ((TextView) d.findViewById(R.id.tv_text)).getText().toString());
        // showLoading puts the text into tv_text and starts an animation on v_loading.
        assertNotNull(d.findViewById(R.id.v_loading).getAnimation());
        f.showLoading("Again");
        Dialog again = ShadowDialog.getLatestDialog();
        // A second call dismisses the first dialog and shows a new one, so one loading dialog
        // shows at a time.
        assertFalse(d.isShowing());
        // A null text hides the loading dialog that is showing.
        f.showLoading(null);
        assertFalse(again.isShowing());
    }

    /**
     * The hooks do nothing and the layout is the library's item_single_text; only the null view
     * model class matters here.
     */
    public static class NoModelFragment extends BaseFragment<ViewDataBinding, BaseViewModel> {
        protected Class<BaseViewModel> getViewModelClass() {
            return null;
        }

        protected int getLayoutRes() {
            return R.layout.item_single_text;
        }

        protected void initUI() {
        }

        protected void proccessLiveData() {
        }

        public void updateUI() {
        }
    }

    /**
     * Same for the activity: getRootView gives the window's decor view and there is no toolbar.
     */
    public static class NoModelActivity extends BaseActivity<ViewDataBinding, BaseViewModel> {
        protected Class<BaseViewModel> getViewModelClass() {
            return null;
        }

        protected int getLayoutRes() {
            return R.layout.item_single_text;
        }

        protected View getRootView() {
            return getWindow().getDecorView();
        }

        protected Toolbar getToolbar() {
            return null;
        }

        protected void proccessIntent(Intent intent) {
        }

        protected void initLiveData() {
        }

        protected void updateUI() {
        }

        public void onClick(View v) {
        }
    }

    @Test
    public void screensWithoutAViewModelRunTheirWholeLife() {
        NoModelFragment f = new NoModelFragment();
        a.getSupportFragmentManager().beginTransaction().add(f, "n").commitNow();
        // Adding and then removing with commitNow runs the fragment through creation and teardown
        // with no view model.
        a.getSupportFragmentManager().beginTransaction().remove(f).commitNow();
        assertTrue(f.isRemoving() || !f.isAdded());
        // setup, stop and destroy run the activity's whole life, and it must reach destroyed
        // without a view model.
        assertTrue(Robolectric.buildActivity(NoModelActivity.class).setup().stop().destroy().get().isDestroyed());
    }
}
