/*
 * Base fragment that records its page code as MainApp's last page code, both when the code is set
 * and on every resume, and logs each step at error level.
 */
package com.app.shanjiang.main;

import android.support.v4.app.Fragment;

import com.app.shanjiang.util.StringUtils;
import com.orhanobut.logger.Logger;

public class StatisticsBaseFragment extends Fragment {

    private String mCurrentPageCode;

    @Override
    public void onResume() {
        super.onResume();
        // A null or empty code skips the update, leaving whatever page code was recorded last.
        if (!StringUtils.isEmpty(this.mCurrentPageCode)) {
            Logger.e("onResumeClassName:" + this.getClass() + "--->currentPageCode:" + mCurrentPageCode);
            MainApp.getAppInstance().setLastPageCode(mCurrentPageCode);
        }
    }

    public void setCurrentPageCode(String mCurrentPageCode) {
        Logger.e("setCurrentPageCodeClassName:" + this.getClass() + "--->currentPageCode:" + mCurrentPageCode);
        this.mCurrentPageCode = mCurrentPageCode;
        // Unlike onResume, this records the value even when it is null or empty.
        MainApp.getAppInstance().setLastPageCode(mCurrentPageCode);
    }
}
