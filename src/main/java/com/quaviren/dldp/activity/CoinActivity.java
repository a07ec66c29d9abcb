/*
 * Shows the user's gold coins with a list of exchange offers, plus a list of coin records that
 * three tab views switch between. initGui builds both adapters and hooks up the offer taps and tab
 * taps. initData then asks LiveController for the coin balance and offers, and for page 1 of the
 * current tab's records. Tapping an offer asks to exchange that offer's coin amount and, on
 * success, reloads the balance and the records. Each records request carries the tab it was made
 * for, and the shared tab field decides which reply may fill the list.
 */
package com.quaviren.dldp.activity;

import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.entity.CoinTab;
import com.quaviren.dldp.entity.Detail;
import com.quaviren.dldp.entity.Recharge;
import com.quaviren.dldp.entity.RechargeDetail;
import com.quaviren.dldp.utils.ToastTools;

/**
 * Gold coin screen ("my_reward_goldcoin" in the member centre): the user's coins and the amounts
 * they can be exchanged in (a tap exchanges one), then the coins' records, chosen by tab:
 * recharges, rewards or exchanges.
 */
public class CoinActivity extends BABaseActivity {

    /**
     * Ids of the three tab views; getRecords casts each one to TextView, and the chosen tab is
     * always one of these ids.
     */
    private static final int[] TABS = {R.id.tv_coin_record, R.id.tv_coin_reward, R.id.tv_coin_exchange};
    private LiveController controller;
    private TextView tvCoin;
    private BaseQuickAdapter<CoinTab.ErrMsgBean.ListBean, BaseViewHolder> exchangeAdapter;
    private BaseQuickAdapter<Recharge.ErrMsgBean.ListBean, BaseViewHolder> recordAdapter;
    // The tab whose records are shown
    private int tab = R.id.tv_coin_record;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_gold_coin;
    }

    @Override
    protected void initGui() {
        tvCoin = findViewById(R.id.tv_coin);
        // Offer rows use the platform's one-line item; for example, coin 100 and money 1 read
        // "100金币 兑换 ￥1".
        exchangeAdapter = new BaseQuickAdapter<CoinTab.ErrMsgBean.ListBean, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            @Override
            protected void convert(BaseViewHolder holder, CoinTab.ErrMsgBean.ListBean item) {
                holder.setText(android.R.id.text1, item.getCoin() + "金币 兑换 ￥" + item.getMoney());
            }
        };
        // The tapped row's coin amount is what coinDh sends, not its position or its money value.
        exchangeAdapter.setOnItemClickListener((adapter, view, position) -> coinDh(exchangeAdapter.getItem(position).getCoin()));
        recordAdapter = new BaseQuickAdapter<Recharge.ErrMsgBean.ListBean, BaseViewHolder>(android.R.layout.simple_list_item_2) {
            @Override
            protected void convert(BaseViewHolder holder, Recharge.ErrMsgBean.ListBean item) {
                // Record rows put the name and coin, split by two spaces, on the first line and
                // the date string on the second.
                holder.setText(android.R.id.text1, item.getName() + "  " + item.getCoin());
                holder.setText(android.R.id.text2, item.getDateline_str());
            }
        };
        setList(R.id.rv_exchange, exchangeAdapter);
        setList(R.id.rv_record, recordAdapter);
        // Every tab tap reloads that tab's records, including a tap on the tab already shown.
        for (int id : TABS) {
            findViewById(id).setOnClickListener(v -> getRecords(v.getId()));
        }
    }

    private void setList(int id, BaseQuickAdapter<?, ?> adapter) {
        RecyclerView list = findViewById(id);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    protected void initAction() {
        webview_title_text.setText("金币");
        // getCoinTab and getRecords use controller, so it must be created before initData runs.
        controller = new LiveController();
    }

    @Override
    protected void initData() {
        // Both requests start together, and their replies may arrive in either order.
        getCoinTab();
        getRecords(tab);
    }

    private void getCoinTab() {
        controller.getCoinTab(new IServiece.ICoin() {
            @Override
            public void onSuccess(CoinTab coinTab) {
                tvCoin.setText("金币：" + coinTab.getErr_msg().getCoin());
                // setList replaces the offers wholesale with the reply's list.
                exchangeAdapter.setList(coinTab.getErr_msg().getList());
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }

    private void coinDh(int coin) {
        controller.coinDh(coin, new IServiece.ICoinDh() {
            @Override
            public void onSuccess(String msg) {
                ToastTools.showShort(msg);
                // A successful exchange changes both the balance and the records, so both are
                // fetched again, for whichever tab is current when the reply arrives.
                getCoinTab();
                getRecords(tab);
            }

            @Override
            public void onFailure(String errMsg) {
                ToastTools.showShort(errMsg);
            }
        });
    }

    private void getRecords(int tab) {
        // Stored first so that replies to earlier Records objects, which hold another tab, are
        // dropped when they arrive.
        this.tab = tab;
        // The chosen tab gets the main colour and the other two get black.
        for (int id : TABS) {
            ((TextView) findViewById(id)).setTextColor(id == tab ? Constant.getMaincolor() : Color.BLACK);
        }
        Records records = new Records(tab);
        // Reward uses getCoindetail, exchange uses getDetail, and any other id, the record tab
        // included, uses getCoinRecord; each asks for page 1 only.
        if (tab == R.id.tv_coin_reward) {
            controller.getCoindetail(1, records);
        } else if (tab == R.id.tv_coin_exchange) {
            controller.getDetail(1, records);
        } else {
            controller.getCoinRecord(1, records);
        }
    }

    /** The answer to a tab's records request; the three replies come in Recharge's shape. */
    private class Records implements IServiece.IRecharge, IServiece.IDetail, IServiece.IRechargeDetail {

        private final int tab;

        Records(int tab) {
            this.tab = tab;
        }

        @Override
        public void onSuccess(Recharge recharge) {
            // A late reply for a tab left since doesn't replace the records of the tab chosen after it
            if (tab == CoinActivity.this.tab) {
                recordAdapter.setList(recharge.getErr_msg().getList());
            }
        }

        @Override
        public void onSuccess(Detail detail) {
            // The cast selects the Recharge overload so all three reply types share one path; it
            // holds only while the reply is a Recharge at run time.
            onSuccess((Recharge) detail);
        }

        @Override
        public void onSuccess(RechargeDetail detail) {
            onSuccess((Recharge) detail);
        }

        @Override
        public void onFailure(String msg) {
            ToastTools.showShort(msg);
        }
    }
}
