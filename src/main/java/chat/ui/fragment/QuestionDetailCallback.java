/*
 * Receives the consult detail response for ChatFragment, parses it with Gson into
 * CaseConsultDetail and, on success, stores its data source in the fragment's questionDetail. It
 * then caches the peer as a contact, sets the title to the peer's name and shows the detail as the
 * message-list header. It writes straight into the fragment's package-private fields, so the
 * fragment's views and contactCache must already be set when the response arrives.
 */
package chat.ui.fragment;

import com.easemob.easeui.domain.EaseUser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prirara.cube.utils.ToastUtils;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.xjk.bean.CaseConsultDetail;
import com.welnotro.xingduoduo.xjk.net.ResultListener;

class QuestionDetailCallback implements ResultListener {
    final ChatFragment fragment;

    QuestionDetailCallback(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        try {
            // A null body is ignored with no message; malformed JSON shows the server-error toast.
            if (result != null) {
                CaseConsultDetail caseConsultDetail = new Gson().fromJson(
                        result, CaseConsultDetail.class);
                if (caseConsultDetail.getSuccess()) {
                    fragment.questionDetail = caseConsultDetail.getDatasource();
                    // When the peer is the detail's doctor, this user is the member, so the doctor
                    // is cached with identity 2; otherwise the member is cached with identity 1.
                    if (fragment.toChatUsername.equals(fragment.questionDetail.getDoctorUsername())) {
                        EaseUser contact = new EaseUser();
                        contact.setNick(fragment.questionDetail.getDoctorName());
                        contact.setIdentity(2);
                        contact.setHeader("");
                        contact.setUserid(fragment.questionDetail.getDoctorId());
                        contact.setAvatar(fragment.questionDetail.getDoctorHead());
                        contact.setUsername(fragment.questionDetail.getDoctorUsername());
                        fragment.contactCache.addContact(contact);
                        fragment.titleView.setText(fragment.questionDetail.getDoctorName());
                    } else {
                        EaseUser contact = new EaseUser();
                        contact.setNick(fragment.questionDetail.getName());
                        contact.setIdentity(1);
                        contact.setHeader("");
                        contact.setUserid(fragment.questionDetail.getMemberId());
                        contact.setAvatar(fragment.questionDetail.getAvatar());
                        contact.setUsername(fragment.questionDetail.getUsername());
                        fragment.contactCache.addContact(contact);
                        fragment.titleView.setText(fragment.questionDetail.getName());
                    }
                    fragment.messageList.setHeader(fragment.questionDetail, true);
                }
            }
        } catch (JsonSyntaxException e) {
            ToastUtils.show(fragment.getResources().getString(
                    R.string.server_error));
        }
    }

    @Override
    public void onFailure(String msg) {
        // A network failure only shows a toast; questionDetail stays null, which keeps the VIP
        // request and consult tagging off.
        ToastUtils.show(fragment.getResources().getString(
                R.string.network_error));
    }
}
