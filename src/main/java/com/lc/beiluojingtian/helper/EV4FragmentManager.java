/*
 * Manages tab fragments by index: addFragment instantiates each class reflectively, adds it to the
 * container hidden and commits synchronously, and show(position) makes that index visible while
 * hiding the rest. Indexes follow the order in which classes were passed, across all addFragment
 * calls.
 */
package com.lc.beiluojingtian.helper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * 把各 tab 的 Fragment 加进容器（先隐藏），show 时只显示一个
 */
public class EV4FragmentManager {

    private final int containerId;
    private final FragmentActivity activity;
    private final List<Fragment> fragments = new ArrayList<>();

    public EV4FragmentManager(int containerId, FragmentActivity activity) {
        this.containerId = containerId;
        this.activity = activity;
    }

    @SafeVarargs
    public final void addFragment(Class<? extends Fragment>... classes) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        for (Class<? extends Fragment> cls : classes) {
            Fragment fragment;
            try {
                // Needs a public no-argument constructor; a reflection failure becomes
                // IllegalStateException.
                fragment = cls.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            fragments.add(fragment);
            // The class name is the tag, so two fragments of one class share a tag.
            transaction.add(containerId, fragment, cls.getName()).hide(fragment);
        }
        // 立即加入，之后的 show 才是一次显示（Fragment 收到 onHiddenChanged(false)）
        transaction.commitNow();
    }

    public void show(int position) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // Example: after addFragment(A, B, C), show(1) shows B and hides A and C; show(5) hides
        // all three.
        for (int i = 0; i < fragments.size(); i++) {
            if (i == position) {
                transaction.show(fragments.get(i));
            } else {
                transaction.hide(fragments.get(i));
            }
        }
        transaction.commit();
    }
}
