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
    private MallCatTypeBean catTypeBean;
    private JumpPageData.FromType mFromType;
    private FragmentMallClassifyBinding binding;

    public MallClassifyFragment() {
    }

    /**
     * A fragment recreated by the system uses the empty constructor, so catTypeBean and mFromType
     * are null then.
     */
    public MallClassifyFragment(MallCatTypeBean catTypeBean, JumpPageData.FromType fromType) {
        this.catTypeBean = catTypeBean;
        this.mFromType = fromType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding outlives the view. On a later call its root is first detached from its old
        // parent, since a view can only have one parent.
        if (binding == null) {
            binding = FragmentMallClassifyBinding.inflate(inflater, container, false);
            binding.setViewModel(new MallClassifyListViewModel(getActivity().getIntent(), binding, catTypeBean, mFromType));
            binding.executePendingBindings();
        } else if (binding.getRoot().getParent() != null) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
        return binding.getRoot();
    }
}
