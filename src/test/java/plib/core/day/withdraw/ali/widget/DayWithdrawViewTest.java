package plib.core.day.withdraw.ali.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import com.scan.extraordinarymd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import plib.core.day.withdraw.ali.bean.DayWithdrawItemModel;

/** How the seven-day withdraw row shows a day: today's claimable cash, a later day's preview, a past day's state. */
@RunWith(RobolectricTestRunner.class)
public class DayWithdrawViewTest {

    private DayWithdrawView bind(boolean today, int status) {
        DayWithdrawItemModel item = new DayWithdrawItemModel();
        item.alipayEveryDayWithdrawEnum = status;
        item.coin = 0.50;
        item.viewCoin = 1;
        DayWithdrawView view = new DayWithdrawView(RuntimeEnvironment.getApplication());
        view.bindItem(today, "第2天", item);
        return view;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void todaysTurnShowsTheClaimableCashAndALaterDayItsPreview() {
        DayWithdrawView today = bind(true, 3);
        assertEquals("可领取", text(today, R.id.tv_title));
        assertEquals("0.5", text(today, R.id.tv_info));

        DayWithdrawView later = bind(false, 3);
        assertEquals("第2天", text(later, R.id.tv_title));
        assertEquals("1", text(later, R.id.tv_info));
        assertNull(later.findViewById(R.id.iv_state));
    }

    @Test
    public void aPastDayShowsItsStateIconInsteadOfAnAmount() {
        DayWithdrawView missed = bind(true, 2);
        assertEquals(View.VISIBLE, missed.findViewById(R.id.iv_state).getVisibility());
        assertEquals("第2天", text(missed, R.id.tv_title));
    }
}
