/*
 * Runs the create-store form: a store name, a main project picked in MainProjectActivity, a region
 * picked in ShopAddressActivity or pre-filled from preferences, and a street address. Every edit
 * or pick calls check(), which greys or highlights the create button and sets isCanCreate. The
 * create tap sends createStorePost only when that flag is true. createStorePost collects the
 * picked category and region as they arrive, and takes name, address and phone at submit time. On
 * a success code the activity broadcasts and closes ShopAdmissionActivity and itself, while a
 * hotline row offers to dial the contact number.
 */
package com.lc.beiluojingtian.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.beiluojingtian.BaseApplication;
import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.conn.CreateStorePost;
import com.lc.beiluojingtian.dialog.AffirmDialog;
import com.lc.beiluojingtian.entity.Info;
import com.lc.beiluojingtian.recycler.item.ClassilyItem;
import com.lc.beiluojingtian.recycler.item.ExpressAddressItem;
import com.lc.beiluojingtian.utils.ChangeUtils;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.AsyCallBack;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 创建店铺
 */
public class CreateStoreActivity extends BaseActivity {

    @BindView(R.id.create_store_name)
    EditText mCreateStoreName;
    @BindView(R.id.create_store_mainproject)
    RelativeLayout mCreateStoreMainproject;
    @BindView(R.id.create_store_area)
    RelativeLayout mCreateStoreArea;
    @BindView(R.id.create_store_address)
    EditText mCreateStoreAddress;
    @BindView(R.id.create_store_ckxq)
    TextView mCreateStoreCkxq;
    @BindView(R.id.create_store_create)
    TextView mCreateStoreCreate;
    @BindView(R.id.create_store_fwxy)
    TextView mCreateStoreFwxy;
    /**
     * Set only by check(). It starts false, so the create tap does nothing until some edit or pick
     * has run check() with every field filled.
     */
    private boolean isCanCreate = false;
    @BindView(R.id.create_store_phone)
    RelativeLayout rl_create_store_phone;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_hot)
    TextView tv_hot;
    @BindView(R.id.ll_hot)
    RelativeLayout ll_hot;


    /**
     * Shows the server message whatever the code. Only code 0 counts as created, and then
     * setBroad(4) runs before the admission screen and this one are finished.
     */
    private CreateStorePost createStorePost = new CreateStorePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code ==0) {
                setBroad(4);
                ActivityStack.finishActivity(ShopAdmissionActivity.class);
                finish();
            }

        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_store);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.create_store));




        // The row's second child holds the region text; check() compares it with the prompt string
        // to know whether a region is set.
        TextView areaText = (TextView) mCreateStoreArea.getChildAt(1);
        createStorePost.province = BaseApplication.BasePreferences.readProvince();
        createStorePost.city = BaseApplication.BasePreferences.readCity();
        createStorePost.area = BaseApplication.BasePreferences.readDistrict();
        // The region is pre-filled from saved preferences, so the area check usually passes
        // without the user picking one.
        // With nothing saved the prompt stays, so check() still asks for a region.
        if (createStorePost.province.length() > 0)
            areaText.setText(new StringBuffer(createStorePost.province).append(createStorePost.city).append(createStorePost.area).toString());

        mCreateStoreName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Strips disallowed characters as they are typed. setText fires this watcher
                // again, but the filtered text then equals its own filter, so the second pass
                // stops. setSelection puts the cursor at the end of the shortened text.
                String text = mCreateStoreName.getText().toString();
                String stringFilter = stringFilter(text);
                if(!text.equals(stringFilter)){
                    mCreateStoreName.setText(stringFilter);//设置Text
                    //设置Seleciton
                    mCreateStoreName.setSelection(stringFilter.length());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including the one made by the filter, so the button
                // state follows the visible text.
                check();
            }
        });
        mCreateStoreAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Uses the same filtering as the store name, so the address keeps only letters,
                // digits and Chinese characters; spaces and punctuation are dropped too.
                String text = mCreateStoreAddress.getText().toString();
                String stringFilter = stringFilter(text);
                if(!text.equals(stringFilter)){
                    mCreateStoreAddress.setText(stringFilter);//设置Text
                    //设置Seleciton
                    mCreateStoreAddress.setSelection(stringFilter.length());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                check();
            }
        });

        tv_phone.setText(BaseApplication.BasePreferences.getPhone());
        //修改文字颜色
        ChangeUtils.setTextColor(mCreateStoreFwxy);
        ChangeUtils.setTextColor(tv_hot);

        // The hotline row shows the saved contact number, and showDialog dials exactly that text.
        tv_hot.setText(BaseApplication.BasePreferences.readContact());
        ll_hot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });

        //渐显进入
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(ll_hot, "alpha", 0f, 1f);
        fadeIn.setDuration(1000);
        fadeIn.start();
    }

    private void showDialog() {
        AffirmDialog dialog = new AffirmDialog(this, "确认拨打客服电话？") {
            @Override
            public void onAffirm() {
                // ACTION_DIAL only opens the dialer with the number filled in and needs no call
                // permission. Commas are removed first, so a shown "400,123" becomes "tel:400123".
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + tv_hot.getText().toString().replaceAll(",", ""));
                intent.setData(data);
                startActivity(intent);
            }
        };
        dialog.setAffirmText("拨打");
        dialog.show();
    }

    /**
     * Checks the fields in order and returns the number of the first one missing: 1 name, 2 main
     * project, 3 region, 4 address, or 6 when all pass. Each failure greys the button and clears
     * isCanCreate. For example, with a name typed but the project row still showing its prompt, it
     * returns 2 and never looks at the region.
     */
    private int check() {
        //店铺名称 不能为空
        if (mCreateStoreName.getText().length() == 0) {
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 1;
        }
        //主体项目不能为空
        if (((TextView) mCreateStoreMainproject.getChildAt(1)).getText().toString().equals(getResources().getString(R.string.qxzzyxm))) {
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 2;
        }
        //所在地区不能为空
        if (((TextView) mCreateStoreArea.getChildAt(1)).getText().toString().equals(getResources().getString(R.string.qxzszdq))) {
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 3;
        }

        //店铺地址
        if (mCreateStoreAddress.getText().length() == 0) {
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 4;

        }

        // Only here does the button get the enabled background and the colour from ChangeUtils.
        isCanCreate = true;
        mCreateStoreCreate.setBackgroundResource(R.drawable.shape_e7_solid_corners7);
        ChangeUtils.setViewColor(mCreateStoreCreate);
        return 6;
    }

    @OnClick({R.id.create_store_mainproject, R.id.create_store_area, R.id.create_store_ckxq, R.id.create_store_create, R.id.create_store_fwxy})
    public void onClick(View view) {
        switch (view.getId()) {
            //主体项目
            case R.id.create_store_mainproject:
                MainProjectActivity.StartActivity(context, new MainProjectActivity.CompanyCallBack() {
                    @Override
                    public void onAddress(ClassilyItem item) {
                        // A null pick is ignored, leaving the row and category as they were.
                        if (item != null ) {
                            //设置主营项目
                            ((TextView) mCreateStoreMainproject.getChildAt(1)).setText(item.title);
                            ((TextView) mCreateStoreMainproject.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));
                            // The category id is stored now and sent with the post later; only the
                            // title is shown.
                            createStorePost.category = item.id;

                            check();
                        }

                    }
                });

                break;
            //所在地区
            case R.id.create_store_area:
                ShopAddressActivity.StartActivity(context, new ShopAddressActivity.CompanyCallBack() {
                    @Override
                    public void onAddress(ExpressAddressItem province, ExpressAddressItem city, ExpressAddressItem district) {
                        // All three levels must be present; a partial pick leaves the earlier
                        // region, pre-filled or chosen, in place.
                        if (province != null && city != null && district != null) {
                            //设置地址
                            ((TextView) mCreateStoreArea.getChildAt(1)).setText(province.name + city.name + district.name);
                            ((TextView) mCreateStoreArea.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));
                            createStorePost.province = province.name;
                            createStorePost.city = city.name;
                            createStorePost.area = district.name;
                            check();
                        }

                    }
                });

                break;
            //查看详情
            case R.id.create_store_ckxq:
                WebActivity.startActivitys(this,"主营类目","http://shop.example/v2.0/html/article_view?article_id=35");
                break;
            //创建店铺
            case R.id.create_store_create:
                // Name and address are trimmed and the phone is re-read from preferences only at
                // submit time, so edits made after the last check still reach the request.
                if (isCanCreate) {
                    createStorePost.store_name = mCreateStoreName.getText().toString().trim();
                    createStorePost.address = mCreateStoreAddress.getText().toString().trim();
                    createStorePost.phone = BaseApplication.BasePreferences.getPhone();
                    createStorePost.execute();
                }
                break;
            //服务协议
            case R.id.create_store_fwxy:
                WebActivity.startActivitys(context,getString(R.string.store_service_agreement),"http://shop.example/v2.0/html/article_view?article_id=34");
                break;
        }
    }

    /**
     * Removes every character outside ASCII letters, digits and the U+4E00 to U+9FA5 CJK ideograph
     * range, then trims. For example, "My Shop-1!" becomes "MyShop1", and an all-symbol string
     * becomes empty.
     */
    public static String stringFilter(String str)throws PatternSyntaxException {
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        Pattern   p   = Pattern.compile(regEx);
        Matcher   m   = p.matcher(str);
        return m.replaceAll("").trim();
    }
}
