/*
 * Hosts the RecyclerView that lists videos. Its adapter is created with the fragment, so Dashboard
 * can take it and fill it whether or not the view exists yet.
 */
package com.beltavex.downloadvideo.dashboard;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.beltavex.downloadvideo.R;
import com.beltavex.downloadvideo.util.Utils;

public class MoreAppFragment extends Fragment {

    @BindView(R.id.recyclerMore)
    RecyclerView recyclerMore;

    VideosAdapter adapter = new VideosAdapter();
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more_app, container, false);
        // The binding is kept so that onDestroyView can release the view references; recyclerMore
        // is null before onCreateView and after unbind.
        unbinder = ButterKnife.bind(this, view);
        Utils.snapListView(getActivity(), recyclerMore);
        recyclerMore.setAdapter(adapter);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
