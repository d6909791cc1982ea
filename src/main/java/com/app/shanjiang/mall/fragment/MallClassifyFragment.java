/*
 * Shows one page of the mall classification through a data-bound layout whose
 * MallClassifyListViewModel gets the host activity's intent, the binding, and the category and
 * source read from the fragment arguments. The binding is built on the first onCreateView and
 * reused on later calls, so the view model and its state outlive the fragment's view being torn
 * down and rebuilt.
 */
package com.app.shanjiang.mall.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.shanjiang.data.JumpPageData;
import com.app.shanjiang.databinding.FragmentMallClassifyBinding;
import com.app.shanjiang.mall.model.MallCatTypeBean;
import com.app.shanjiang.mall.viewmodel.MallClassifyListViewModel;

/**
 * 商城分类的一个标签页：热门分类和热门品牌
 */
public class MallClassifyFragment extends Fragment {
    /**
     * Kept across onCreateView calls so the bound view and its view model are built only once per
     * fragment instance.
     */
    private FragmentMallClassifyBinding binding;

    /**
     * The no-argument constructor lets the framework recreate the fragment; the arguments it saved
     * are restored onto the new instance.
     */
    public MallClassifyFragment() {
    }

    /**
     * The category and the source go into the arguments, so a page the system restores keeps them.
     */
    public MallClassifyFragment(MallCatTypeBean catTypeBean, JumpPageData.FromType fromType) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("catTypeBean", catTypeBean);
        arguments.putSerializable("fromType", fromType);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The later branch handles a second onCreateView: the kept root may still hang on its old
        // parent, and a view can have only one parent, so it is removed before being returned.
        if (binding == null) {
            binding = FragmentMallClassifyBinding.inflate(inflater, container, false);
            // Requires the arguments set by the two-argument constructor, or restored from them;
            // both values are read back by the same keys they were stored under.
            binding.setViewModel(new MallClassifyListViewModel(getActivity().getIntent(), binding,
                    (MallCatTypeBean) getArguments().getSerializable("catTypeBean"), (JumpPageData.FromType) getArguments().getSerializable("fromType")));
            // Applies the view model's bindings at once, so the returned view is filled before its
            // first layout.
            binding.executePendingBindings();
        } else if (binding.getRoot().getParent() != null) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
        return binding.getRoot();
    }
}
