/*
 * Shows a single distribution card as one vlayout linear section, with a level badge and four
 * tappable areas. The badge and every tap read the MineModle held in info. The caller must
 * therefore keep state and info current and rebind after changing them. Each tap is debounced and
 * then passed through LoginActivity.CheckLoginStartActivity. When the login callback runs, it
 * opens the matching screen if the user has a level title (or, for the first area, a distribution
 * id). Otherwise it executes the shared jump request, whose reply decides which endorsement screen
 * opens.
 */
package com.lc.beiluojingtian.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.activity.ApplyEndorsementActivity;
import com.lc.beiluojingtian.activity.DistributionMyLevelActivity;
import com.lc.beiluojingtian.activity.EndorsementActivity;
import com.lc.beiluojingtian.activity.EndorsementGoodActivity;
import com.lc.beiluojingtian.activity.EndorsenmentGoodNewActivity;
import com.lc.beiluojingtian.activity.FansActivity;
import com.lc.beiluojingtian.activity.InvokeDistributionActivity;
import com.lc.beiluojingtian.activity.LoginActivity;
import com.lc.beiluojingtian.activity.ProfitActivity;
import com.lc.beiluojingtian.conn.DistributionShareJumpPost;
import com.lc.beiluojingtian.entity.Invoke;
import com.lc.beiluojingtian.entity.MineModle;
import com.lc.beiluojingtian.listener.OnCustomListen;
import com.lc.beiluojingtian.utils.TextUtil;
import com.lc.beiluojingtian.utils.Utils;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class MineDistribuAdapter extends DelegateAdapter.Adapter<MineDistribuAdapter.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Context activity;

    /**
     * The badge shows only when this is non-zero, together with level_pos and level_title. The
     * profit screen also receives it as a string extra.
     */
    public int state = 0;
    public MineModle info;

    private OnCustomListen onCustomListen;
    private MineOrderTypeAdapter mineOrderTypeAdapter;
    /**
     * One request object is made with the adapter and reused by all four taps. Its callback reads
     * the activity field, which the constructor sets after this initializer runs; that works
     * because the callback runs only after execute. It opens a screen only when is_open is "1" and
     * app_click is form, speaker, UnderReview or appointSpeaker.
     */
    private DistributionShareJumpPost jump = new DistributionShareJumpPost(new AsyCallBack<Invoke>() {
        @Override
        public void onSuccess(String toast, int what, Invoke info) throws Exception {
            // Putting the literal first means a null is_open or app_click compares false instead
            // of throwing.
            if ("1".equals(info.data.is_open)) {
                if ("form".equals(info.data.app_click)) {
                    activity.startActivity(new Intent(activity, EndorsementActivity.class));
                } else if ("speaker".equals(info.data.app_click)) {
                    activity.startActivity(new Intent(activity, EndorsementGoodActivity.class));
                } else if ("UnderReview".equals(info.data.app_click)) {
                    activity.startActivity(new Intent(activity, ApplyEndorsementActivity.class));
                } else if ("appointSpeaker".equals(info.data.app_click)) {
                    activity.startActivity(new Intent(activity, EndorsenmentGoodNewActivity.class));
                }
            }
        }
    });

    public MineDistribuAdapter(Context activity, int state, MineModle info, OnCustomListen onCustomListen) {

        this.activity = activity;
        this.state = state;
        this.info = info;
        this.onCustomListen = onCustomListen;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.my_distribu_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // info, info.data and info.data.distribution must be non-null here. When the badge is
        // hidden it is set to GONE, so it takes no space. For example, level_pos "2" with
        // level_title "Gold" displays "V2Gold", with no separator.
        if (state != 0 && !TextUtil.isNull(info.data.distribution.level_pos) && !TextUtil.isNull(info.data.distribution.level_title)) {//如果是代言人
            holder.daiyan_img.setVisibility(View.VISIBLE);
            holder.daiyan_img.setText("V" + info.data.distribution.level_pos + info.data.distribution.level_title);
        } else {
            holder.daiyan_img.setVisibility(View.GONE);
        }
        holder.daiyan_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A false result from Utils.notFastClick ends the tap here, before any login
                // check.
                if (!Utils.notFastClick())
                    return;
                // The real action is deferred into the LoginCallBack passed to
                // CheckLoginStartActivity, along with the value 200.
                LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        // This area tests distribution_id, not level_title. A non-empty id other
                        // than "0" opens the level screen with the user's avatar and nickname,
                        // while an empty id or "0" falls back to the jump request.
                        if (!TextUtils.isEmpty(info.data.distribution.distribution_id) && !TextUtils.equals(info.data.distribution.distribution_id, "0"))
                            activity.startActivity(new Intent(activity, DistributionMyLevelActivity.class).putExtra("avatar", info.data.userInfo.avatar).putExtra("nickname", info.data.userInfo.nickname));
                        else
                            jump.execute(false);
                    }
                }, 200);

            }
        });
        holder.daiyan_shouyi_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.notFastClick())
                    return;
                LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        // The profit screen gets state as a string, a fixed order of "2" and the
                        // distribution id. For example, state 1 gives a status extra of "1".
                        if (!TextUtil.isNull(info.data.distribution.level_title))
                            activity.startActivity(new Intent(activity, ProfitActivity.class).putExtra("status", "" + state).putExtra("order", "2").putExtra("id", info.data.distribution.distribution_id));
                        else
                            jump.execute(false);
                    }
                }, 200);

            }
        });
        holder.daiyan_fensi_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.notFastClick())
                    return;
                LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        // The fans and invite areas use the same level_title test as profit. A
                        // user with a distribution id but no title therefore goes to the jump
                        // request here.
                        if (!TextUtil.isNull(info.data.distribution.level_title))
                            activity.startActivity(new Intent(activity, FansActivity.class));
                        else
                            jump.execute(false);
                    }
                }, 200);

            }
        });
        holder.daiyan_yaoqing_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.notFastClick())
                    return;
                LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        // The invite screen receives only the distribution id.
                        if (!TextUtil.isNull(info.data.distribution.level_title))
                            activity.startActivity(new Intent(activity, InvokeDistributionActivity.class).putExtra("id", info.data.distribution.distribution_id));
                        else
                            jump.execute(false);
                    }
                }, 200);

            }
        });

    }

    @Override
    public int getItemCount() {
        // There is always exactly one card, whatever info holds, which is why onBindViewHolder
        // never uses position.
        return 1;
    }

    /**
     * The fields are package-private so that MineDistribuAdapter$ViewHolder_ViewBinding can set
     * them, and ButterKnife.bind fills them from the inflated card.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.daiyan_click)
        LinearLayout daiyan_click;
        @BindView(R.id.daiyan_img)
        TextView daiyan_img;
        @BindView(R.id.daiyan_shouyi_click)
        LinearLayout daiyan_shouyi_click;
        @BindView(R.id.daiyan_fensi_click)
        LinearLayout daiyan_fensi_click;
        @BindView(R.id.daiyan_yaoqing_click)
        LinearLayout daiyan_yaoqing_click;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
