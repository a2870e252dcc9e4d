/*
 * Stand-in for RxPermissions 2: checks permissions through the Activity and asks for the missing
 * ones through a headless Fragment of it, answering each as a Permission.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;

    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Asks the Activity on every API level, unlike the library, which reports any permission as
     * granted below Android 6.0.
     */
    public boolean isGranted(String permission) {
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * For each item of the upstream, asks for the permissions not granted yet and emits one
     * Permission per name.
     */
    public <T> ObservableTransformer<T, Permission> ensureEach(final String... permissions) {
        return upstream -> upstream.flatMap(trigger ->
                Observable.defer(() -> request(permissions)).subscribeOn(AndroidSchedulers.mainThread()));
    }

    private Observable<Permission> request(String... permissions) {
        PermissionsFragment fragment = fragment();
        List<Observable<Permission>> answers = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // A permission revoked by policy is asked for here like any other, unlike the library,
            // which answers it denied without asking.
            if (isGranted(permission)) {
                answers.add(Observable.just(new Permission(permission, true, false)));
            } else {
                PublishSubject<Permission> answer = PublishSubject.create();
                fragment.pending.put(permission, answer);
                answers.add(answer);
                missing.add(permission);
            }
        }
        Observable<Permission> result = Observable.merge(answers);
        if (missing.isEmpty()) return result;
        return result.doOnSubscribe(d -> fragment.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE));
    }

    private PermissionsFragment fragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    public static class PermissionsFragment extends Fragment {
        final Map<String, PublishSubject<Permission>> pending = new HashMap<>();

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // Results are not filtered by request code, unlike the library, which drops those
            // carrying a code other than its own.
            for (int i = 0; i < permissions.length; i++) {
                PublishSubject<Permission> answer = pending.remove(permissions[i]);
                if (answer == null) continue;
                boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                answer.onNext(new Permission(permissions[i], granted, shouldShowRequestPermissionRationale(permissions[i])));
                answer.onComplete();
            }
        }
    }
}
