// Stand-in for RxPermissions for RxJava 1 (not served by any registry): checks each permission with the
// framework, asks for the missing ones, and emits per permission whether it is granted.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class RxPermissions {
    private final Activity mActivity;

    /** {@code activity} must be a FragmentActivity. */
    public RxPermissions(Activity activity) {
        // The RxJava 1 RxPermissions takes any Activity; this one casts it to FragmentActivity.
        mActivity = activity;
    }

    /**
     * Emits true for each permission already granted, then asks for the rest and emits, once the
     * user has answered, whether each of those was granted; then completes.
     */
    public Observable<Boolean> request(final String... permissions) {
        // One value per permission; RxPermissions' request emits a single value, true only when
        // all are granted.
        return Observable.create(subscriber -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED) {
                    subscriber.onNext(true);
                } else {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                subscriber.onCompleted();
                return;
            }
            RequestFragment fragment = new RequestFragment();
            fragment.mPermissions = missing.toArray(new String[0]);
            fragment.mSubscriber = subscriber;
            ((FragmentActivity) mActivity).getSupportFragmentManager().beginTransaction()
                    .add(fragment, "RxPermissions").commit();
        });
    }

    /** A view-less fragment that asks once it is added and gets the answer back. */
    public static class RequestFragment extends Fragment {
        String[] mPermissions;
        Subscriber<? super Boolean> mSubscriber;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mPermissions != null) {
                requestPermissions(mPermissions, 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            for (int result : grantResults) {
                mSubscriber.onNext(result == PackageManager.PERMISSION_GRANTED);
            }
            mSubscriber.onCompleted();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
