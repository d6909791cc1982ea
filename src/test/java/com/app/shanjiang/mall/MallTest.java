package com.app.shanjiang.mall;

import static com.app.shanjiang.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.app.shanjiang.R;
import com.app.shanjiang.TestSupport;
import com.app.shanjiang.data.JumpPageData;
import com.app.shanjiang.mall.activity.MallSaleTopActivity;
import com.app.shanjiang.mall.model.MallGoodsInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;

/**
 * The mall jobs, each started the way the app starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class MallTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void topSalesListsTheBestSellersOfACategoryInOrder() {
        // as a section title of the category tab starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallSaleTopActivity.class);
        intent.putExtra("sex", (String) null);
        intent.putExtra("cat_id", "1");
        intent.putExtra("from_type", JumpPageData.FromType.MALL);
        MallSaleTopActivity activity = Robolectric.buildActivity(MallSaleTopActivity.class, intent).setup().get();
        final RecyclerView recycler = (RecyclerView) activity.findViewById(R.id.goods_recycler);
        waitUntil(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == 3 && recycler.getChildCount() == 3);
        BindingRecyclerViewAdapter<MallGoodsInfoBean> adapter = (BindingRecyclerViewAdapter<MallGoodsInfoBean>) recycler.getAdapter();
        assertEquals("针织开衫", adapter.getAdapterItem(0).getGoodsName());
        assertEquals("羊毛围巾", adapter.getAdapterItem(1).getGoodsName());
        assertEquals("羊绒大衣", adapter.getAdapterItem(2).getGoodsName());
        assertEquals("1", ((TextView) recycler.getChildAt(0).findViewById(R.id.rank_tv)).getText().toString());
    }
}
