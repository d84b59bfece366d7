/*
 * Hosts one ChatFragment, hands it the launching intent's extras unchanged as its arguments, and
 * serves as the fragment's ChatFragmentListener. On resume it resets the chat notifier and only
 * prints any exception. A new intent for a different userId restarts the screen instead of reusing
 * it. Leaving with back reopens MainActivity when it is not among the bound activities.
 */
package chat.ui.activity;

import android.content.Intent;
import android.view.KeyEvent;

import chat.controller.ChatManager;
import chat.ui.fragment.ChatFragment;
import chat.ui.fragment.ChatFragmentListener;

import com.prirara.cube.app.ActivityBinder;
import com.welnotro.xingduoduo.R;
import com.welnotro.xingduoduo.base.BaseActivity;
import com.welnotro.xingduoduo.xdd.ui.activity.MainActivity;

/**
 * 聊天页面
 * <p/>
 * 客服聊天：getIntent().putExtra("isKefu", true);
 */
public class ChatActivity extends BaseActivity implements ChatFragmentListener {

    private ChatFragment chatFragment;
    private String userId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initView() {
        super.initView();
        initFragment();
    }

    private void initFragment() {
        // The extras bundle must be non-null here, or this throws NullPointerException; userId is
        // kept for the comparison in onNewIntent.
        userId = getIntent().getExtras().getString("userId");
        chatFragment = new ChatFragment();
        //父亲将参数配置折叠到chatFragment的bundle里面
        chatFragment.setArguments(getIntent().getExtras());
        //将chatFragment放到界面R.id.contatiner中
        getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();

    }


    @Override
    protected void onResume() {
        super.onResume();
        try {
            ChatManager.getInstance().getNotifier().reset();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * 如果是当前聊天id保持当前的chat页面，否则显示一个新的chat页面
     *
     * @param intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        // The stored userId is the receiver of equals, so it must be non-null; a null or different
        // extra takes the restart path.
        if (userId.equals(intent.getStringExtra("userId"))) {
            super.onNewIntent(intent);
        } else {
            // Starting the new intent before finishing replaces this chat with the one for the
            // other user instead of stacking a second chat.
            startActivity(intent);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is routed through onBackPressed so the MainActivity check below
        // runs for it too.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // A chat opened with no MainActivity beneath it would otherwise leave the user with
        // nothing to return to.
        if (!ActivityBinder.getInstance().hasActivity(MainActivity.class)) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        super.onBackPressed();
    }
}
