/*
 * Wires a home fragment's views to its fields and click handler in ButterKnife's generated style.
 * The constructor looks up each view by id in source, casts it to the field's type and assigns it
 * on target; six of them also get a debouncing listener that forwards to target.onClick. unbind
 * reverses this: it nulls every field and detaches each listener, and it may run only once per
 * binding. The fragment's fields must be at least package-visible for these assignments to
 * compile.
 */
package com.lc.beiluojingtian.fragment.home_multiple_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.view.BezierAnim;
import com.lc.beiluojingtian.view.RootRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds HomeFragment's title bar, list and cart button; the six clickable views all go to onClick.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private HomeFragment target;

  /**
   * The six clickable views are kept separately so unbind can remove their listeners after the
   * fragment's fields are nulled.
   */
  private View viewHomeTitleCity;

  private View viewHomeTitleSearch;

  private View viewHomeTitleSys;

  private View viewHomeTitleFkm;

  private View viewHomeRecyclerGotop;

  private View viewHomeAddcar;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view has another type; the quoted text names the field in that message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'recyclerview'", RootRecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.home_title_bg, "field 'bg'", RelativeLayout.class);
    // Clickable views are fetched first as plain View and then cast, because the uncast reference
    // is what gets stored and given the listener.
    view = Utils.findRequiredView(source, R.id.home_title_city, "field 'title' and method 'onClick'");
    target.title = Utils.castView(view, R.id.home_title_city, "field 'title'", LinearLayout.class);
    viewHomeTitleCity = view;
    // ButterKnife's debouncing listener ignores further clicks, on this or any other debounced
    // view, until its posted re-enable step runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click lands in this one method with the clicked view, so target.onClick has
        // to branch on the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_title_search, "field 'search' and method 'onClick'");
    target.search = Utils.castView(view, R.id.home_title_search, "field 'search'", LinearLayout.class);
    viewHomeTitleSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shop = Utils.findRequiredViewAsType(source, R.id.home_title_shop, "field 'shop'", TextView.class);
    target.searchBG = Utils.findRequiredViewAsType(source, R.id.home_title_search_bg, "field 'searchBG'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.home_title_sys, "field 'sys' and method 'onClick'");
    target.sys = Utils.castView(view, R.id.home_title_sys, "field 'sys'", RelativeLayout.class);
    viewHomeTitleSys = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_title_fkm, "field 'fkm' and method 'onClick'");
    target.fkm = Utils.castView(view, R.id.home_title_fkm, "field 'fkm'", RelativeLayout.class);
    viewHomeTitleFkm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_recycler_gotop, "field 'gotop' and method 'onClick'");
    target.gotop = Utils.castView(view, R.id.home_recycler_gotop, "field 'gotop'", ImageView.class);
    viewHomeRecyclerGotop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bz = Utils.findRequiredViewAsType(source, R.id.home_bz, "field 'bz'", BezierAnim.class);
    view = Utils.findRequiredView(source, R.id.home_addcar, "field 'addcar' and method 'onClick'");
    target.addcar = Utils.castView(view, R.id.home_addcar, "field 'addcar'", RelativeLayout.class);
    viewHomeAddcar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addcarImage = Utils.findRequiredViewAsType(source, R.id.home_addcarimagview, "field 'addcarImage'", ImageView.class);
    target.addcarNumber = Utils.findRequiredViewAsType(source, R.id.home_carnumber, "field 'addcarNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second call hits the check above and throws instead of clearing
    // twice.
    this.target = null;

    // Nulling the fields drops the fragment's references to the bound views; any use after this
    // sees null.
    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.bg = null;
    target.title = null;
    target.search = null;
    target.shop = null;
    target.searchBG = null;
    target.sys = null;
    target.fkm = null;
    target.gotop = null;
    target.bz = null;
    target.addcar = null;
    target.addcarImage = null;
    target.addcarNumber = null;

    // Removing the listeners also releases the anonymous classes, which hold the final target
    // reference captured in the constructor.
    viewHomeTitleCity.setOnClickListener(null);
    viewHomeTitleCity = null;
    viewHomeTitleSearch.setOnClickListener(null);
    viewHomeTitleSearch = null;
    viewHomeTitleSys.setOnClickListener(null);
    viewHomeTitleSys = null;
    viewHomeTitleFkm.setOnClickListener(null);
    viewHomeTitleFkm = null;
    viewHomeRecyclerGotop.setOnClickListener(null);
    viewHomeRecyclerGotop = null;
    viewHomeAddcar.setOnClickListener(null);
    viewHomeAddcar = null;
  }
}
