/*
 * Turns load-result messages into updates of the patient home screen. The article case builds up
 * to three rows picked at random, and the other result cases hand their wrappers to the fragment's
 * show methods. Every message, whatever its code, ends the pull-to-refresh state.
 */
package com.welnotro.xingduoduo.xjk.ui.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.prirara.cube.utils.ToastUtils;
import com.prirara.cube.widget.imageview.RoundedImageView;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.utils.ImageLoaderUtils;
import com.welnotro.xingduoduo.xjk.bean.ScienceDetail;
import com.welnotro.xingduoduo.xjk.net.Wrapper;

import java.util.Random;

/**
 * Applies home-screen load results on the handler's thread: 1000 articles, 1200 doctors, 1300
 * hospitals (HospitalListCallback), 1400 ads (AdListHandler); 1100 and 1110 show a toast.
 */
class PatientHomeMessageHandler extends Handler {
    final FragmentPatientHome patientHome;

    PatientHomeMessageHandler(FragmentPatientHome home) {
        patientHome = home;
    }

    @Override
    public void handleMessage(Message msg) {
        // The base Handler implementation is called first, and then the message code picks the
        // case.
        super.handleMessage(msg);
        switch (msg.what) {
            case 1000:
                Wrapper<ScienceDetail> wrapper = (Wrapper<ScienceDetail>) msg.obj;
                // A null payload leaves the rows from the previous load in place.
                if (wrapper != null) {
                    // Old rows are removed so a refresh replaces the articles instead of appending
                    // to them.
                    patientHome.llyt_news.removeAllViews();
                    // show up to three randomly picked articles
                    for (int i = 0; i < 3 && !wrapper.getDatasource().isEmpty(); i++) {
                        View view = LayoutInflater.from(patientHome.context).inflate(R.layout.list_science_lv1_item, null);
                        TextView textNewsTitle = (TextView) view.findViewById(R.id.tv_news_title);
                        TextView textNewsContent = (TextView) view.findViewById(R.id.tv_content);
                        RoundedImageView iv_head = (RoundedImageView) view.findViewById(R.id.iv_head_icon);
                        View view_divider_line = view.findViewById(R.id.view_divider_line);
                        // Only the third row hides its divider, so with one or two articles the
                        // last row still shows a divider line.
                        if (i == 2) {
                            view_divider_line.setVisibility(View.INVISIBLE);
                        }
                        // Picking a random index and then removing that item prevents duplicates.
                        // With 5 articles, nextInt(5) could give 3, leaving 4 for the next pick.
                        // This empties the wrapper's list passed in msg.obj.
                        int randomInt = new Random().nextInt(wrapper.getDatasource().size());
                        ScienceDetail newsDetail = wrapper.getDatasource().get(randomInt);
                        wrapper.getDatasource().remove(randomInt);
                        textNewsTitle.setText(newsDetail.getTitle());
                        textNewsContent.setText(newsDetail.getDescription());
                        ImageLoaderUtils.displayImage(newsDetail.getIcon(), iv_head, R.drawable.default_headicon);
                        view.setTag(newsDetail);
                        // The listener keeps this handler and reaches the fragment through it. The
                        // tag set just above is the ScienceDetail it reads.
                        view.setOnClickListener(new ScienceDetailClickListener(this));
                        patientHome.llyt_news.addView(view);
                    }
                }
                break;
            case 1100:
                // The message text is looked up by a raw resource id.
                ToastUtils.show(patientHome.context.getResources().getString(2131165666));
                break;
            case 1110:
                ToastUtils.show(patientHome.context.getResources().getString(2131165618));
                break;
            case 1200:
                // Doctors, ads and hospitals are shown only when the payload is non-null, and the
                // fragment's show methods do the rendering.
                Wrapper recommendDoctorWrapper = (Wrapper) msg.obj;
                if (recommendDoctorWrapper != null) {
                    patientHome.showDoctors(recommendDoctorWrapper);
                }
                break;
            case 1400:
                Wrapper adsWrapper = (Wrapper) msg.obj;
                if (adsWrapper != null) {
                    patientHome.showAds(adsWrapper);
                }
                break;
            case 1300:
                Wrapper hosptialWrapper = (Wrapper) msg.obj;
                if (hosptialWrapper != null) {
                    patientHome.showHospitals(hosptialWrapper);
                }
                break;
            default:
                break;

        }
        // This runs after every message, including unknown codes, so the first load to finish ends
        // the refresh indicator.
        patientHome.pullSv.onRefreshComplete();
    }
}
