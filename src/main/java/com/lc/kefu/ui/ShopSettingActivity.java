/*
 * Builds a settings screen in code, with no layout XML: a white top bar with a back icon and a
 * centred title, then a gray strip, one white shop row, and another gray strip, stacked
 * vertically. The shop row reads shop_name and shop_pic from the launching intent, and a tap on it
 * passes shop_id to goShop. Each small factory method returns one configured view, sized in raw
 * pixels, for getResizeView and getShopInfoView to add.
 */
package com.lc.kefu.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;
import com.zld.gate_tablet_face.websocketlib.R;

public class ShopSettingActivity extends Activity {
    /**
     * Holds the extras shop_name, shop_pic and shop_id that the shop row reads.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before getResizeView runs, because the shop row helpers read extras from
        // this field while building.
        this.intent = getIntent();
        this.setContentView(getResizeView());
    }

    /**
     * All sizes here are pixels, not dp, so the 130-high bar and 249-high row look smaller on
     * denser screens.
     */
    public View getResizeView() {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        linearLayout.setBackgroundResource(R.color.com_background);
        RelativeLayout topView = new RelativeLayout(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(MATCH_PARENT, 130);
        topView.setGravity(Gravity.CENTER_VERTICAL);
        topView.setLayoutParams(layoutParams);
        topView.setBackgroundColor(ContextCompat.getColor(this, R.color.com_white));

        TextView titleView = new TextView(this);
        titleView.setTextColor(ContextCompat.getColor(this, R.color.com_text_black));
        titleView.setTextSize(23);
        // 75 px of padding on each side keeps the centred title clear of the 65-px-wide back icon
        // at the left edge; longer text is cut with an ellipsis.
        titleView.setPadding(75, 0, 75, 0);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setText("设置");
        titleView.setLayoutParams(new ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        View backView = getCenterImag(R.mipmap.kf_fh, 65, MATCH_PARENT);
        topView.addView(backView);
        topView.addView(titleView);
        // Only the back icon closes the screen.
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        linearLayout.addView(topView);
        linearLayout.addView(getArticleInterval(20));
        // Horizontal, so the icon, name, label and arrow sit in one row.
        linearLayout.addView(getShopInfoView(MATCH_PARENT, 249, Gravity.CENTER_VERTICAL, LinearLayout.HORIZONTAL));
        linearLayout.addView(getArticleInterval(20));
        return linearLayout;
    }

    /**
     * Returns a full-width gray bar of the given pixel height, used here as a 20-px separator.
     */
    public View getArticleInterval(int height) {
        View view = new View(this);
        view.setBackgroundResource(R.color.com_line_gray);
        view.setLayoutParams(new ViewGroup.LayoutParams(MATCH_PARENT, height));
        return view;
    }

    /**
     * The row holds a 150x150 shop picture, the stretched name, a fixed label and a 30x30 launcher
     * icon, inside 30 px of side padding; the whole row takes the click.
     */
    public View getShopInfoView(int width, int height, int gravity, int orientation) {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setBackgroundResource(R.color.com_white);
        linearLayout.setOrientation(orientation);
        linearLayout.setGravity(gravity);
        linearLayout.setPadding(30, 0, 30, 0);
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        linearLayout.addView(getCenterImag(-1, 150, 150));
        // Width 0 plus the weight of 1 from getWeightTv lets the name take whatever row width is
        // left, ellipsizing if it is too long.
        View shopName = getWeightTv(0, WRAP_CONTENT, 21, intent.getStringExtra("shop_name"), R.color.com_text_black, Gravity.LEFT);
        shopName.setPadding(30, 0, 0, 0);
        linearLayout.addView(shopName);
        linearLayout.addView(getUnifyTv(WRAP_CONTENT, WRAP_CONTENT, 19, "进入店铺", R.color.com_text_black, Gravity.CENTER));
        linearLayout.addView(getCenterImag(R.mipmap.ic_launcher, 30, 30));
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // shop_id is read at tap time; if the extra is missing, goShop gets null.
                goShop(intent.getStringExtra("shop_id"));
            }
        });
        return linearLayout;
    }

    public void goShop(String shopId) {

    }

    /**
     * ScaleType.CENTER does not scale, so a picture larger than the box is cropped rather than
     * shrunk.
     */
    public View getCenterImag(int resId, int width, int height) {
        ImageView imageView = new ImageView(this);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        // -1 loads the shop picture from the intent instead of a resource
        if (resId == -1) {
            // Picasso loads asynchronously and fills the view when done, so the row first appears
            // without the picture.
            Picasso.with(this).load(intent.getStringExtra("shop_pic")).into(imageView);
        } else {
            imageView.setImageResource(resId);
        }
        return imageView;
    }

    /**
     * Unlike getUnifyTv it has weight 1 and no background; LinearLayout params are needed for the
     * weight to take effect.
     */
    public View getWeightTv(int width, int height, int textSize, String text, int textColor, int gravity) {
        TextView textView = new TextView(this);
        textView.setTextColor(ContextCompat.getColor(this, textColor));
        textView.setTextSize(textSize);
        textView.setGravity(gravity);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setText(text);
        textView.setLayoutParams(new LinearLayout.LayoutParams(width, height, 1f));
        return textView;
    }

    /**
     * Takes only its own width on a white background, which is why the shop name beside it does
     * the stretching.
     */
    public View getUnifyTv(int width, int height, int textSize, String text, int textColor, int gravity) {
        TextView textView = new TextView(this);
        textView.setTextColor(ContextCompat.getColor(this, textColor));
        textView.setTextSize(textSize);
        textView.setGravity(gravity);
        textView.setBackgroundResource(R.color.com_white);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setText(text);
        textView.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        return textView;
    }

    /**
     * Instance fields are set at construction, so they hold their values before onCreate uses
     * them.
     */
    public int MATCH_PARENT = LinearLayout.LayoutParams.MATCH_PARENT;
    public int WRAP_CONTENT = LinearLayout.LayoutParams.WRAP_CONTENT;

}
