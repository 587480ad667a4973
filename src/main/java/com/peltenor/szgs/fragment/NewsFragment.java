/*
 * Loads the news column menu from LM_LIST and turns each parsed column into a ChannelItem tab.
 * Each tab gets a ListFragment whose bundle carries the column's code, name and type. A search
 * replaces the bundle of the tab's existing ListFragment with one that also holds the keyword.
 */
package com.peltenor.szgs.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evvelia.android.library.api.NetParameters;
import com.evvelia.android.library.api.NetRequestInterfaceImp;
import com.evvelia.android.library.api.NetResponseListener;
import com.evvelia.android.library.bean.ChannelItem;
import com.evvelia.android.library.fragment.BaseNewsFragment;
import com.evvelia.android.library.util.MyToast;
import com.peltenor.szgs.api.InterfaceUrl;
import com.peltenor.szgs.bean.LmBean;
import com.peltenor.szgs.util.ParseJsonUtil;

import java.util.List;

/**
 * 功能描述：新闻栏目Fragment
 *
 */
public class NewsFragment extends BaseNewsFragment {
    /**
     * Columns parsed from the latest menu response. Search indexes it by tab position, so it must
     * be filled before any search runs.
     */
    private List<LmBean> list;

    @Override
    public void setChannelList() {
        // Starts the menu request; the number is only passed as the request tag.
        AskTaskLoad(12306666);
    }

    /**
     * The bundle's "code" is the channel's menu value, which ListFragment reads as the code that
     * selects its request and parser. "menucode" is 1 for every news tab.
     */
    @Override
    public Fragment initFragment(ChannelItem channelItem) {

        Bundle bundle = new Bundle();
        bundle.putInt("menucode", 1);
        bundle.putString("menu", channelItem.getCode());
        bundle.putString("title", channelItem.getName());
        bundle.putInt("code", channelItem.getMenu());
        return ListFragment.getInstance(bundle);
    }

    public void AskTaskLoad(int tag) {

        NetParameters para = new NetParameters();
        para.addParam("requestype", "get");
        para.addParam("url", InterfaceUrl.LM_LIST);

        new NetRequestInterfaceImp().dorequest(para,
                new NetResponseListener() {

                    public void onException(Exception e, int tag) {
                        new MyToast(getActivity(),
                                "栏目菜单初始化失败，请连接网络后再试");
                    }

                    @Override
                    public void onComplete(Object object, int tag) {
                        list = ParseJsonUtil.getInstance().parseLms(object.toString());
                        // Positions start at 1, so the column at list index 0 becomes channel 1.
                        // Each item is appended to userChannelLists, and setChangelView runs once
                        // after the loop.
                        for (int i = 0; i < list.size(); i++) {
                            ChannelItem channelItem = new ChannelItem(
                                    i + 1, list.get(i).getLM_MC(), i + 1, list.get(i).getLM_TYPE(), list.get(i).getLM_DM(), i + 1);
                            userChannelLists.add(channelItem);
                        }

                        setChangelView();
                    }
                }, getActivity(), tag);

    }

    /**
     * Builds the same keys as initFragment from the column at this position and adds "keyword".
     * The bundle goes to that tab's existing ListFragment rather than to a new one, and the cast
     * expects a ListFragment at that index of getFragments.
     */
    @Override
    public void Search(String str, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("menucode", 1);
        bundle.putString("menu", list.get(position).getLM_DM());
        bundle.putString("title", list.get(position).getLM_MC());
        bundle.putInt("code", list.get(position).getLM_TYPE());
        bundle.putString("keyword", str);

        ListFragment listFragment = (ListFragment) getFragments().get(position);
        listFragment.setBundle(bundle);
    }
}
