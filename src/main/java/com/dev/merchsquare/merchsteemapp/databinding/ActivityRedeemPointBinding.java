/*
 * Wraps the redeem-points layout as 18 typed view references and exposes no bindable variables.
 * The static inflate and bind factories give the activity_redeem_point resource to
 * DataBindingUtil, which builds the concrete binding and passes each view into the protected
 * constructor. That constructor stores the views in public final fields that callers read
 * directly.
 */
package com.dev.merchsquare.merchsteemapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dev.merchsquare.merchsteemapp.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityRedeemPointBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final EditText email;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View errorBar;
    @NonNull
    public final TextView errorMsg;
    @NonNull
    public final ImageView giftImage;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final LinearLayout llValue;
    @NonNull
    public final TextView point;
    @NonNull
    public final TextView pointValue;
    @NonNull
    public final TextView pointsLeft;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final Button redeem;
    @NonNull
    public final TextView redeemInfo;
    @NonNull
    public final TextView redeemPoint;
    @NonNull
    public final RelativeLayout rlInfo;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView txtDisclaimer;
    @NonNull
    public final TextView txtInfo;

    /**
     * localFieldCount is forwarded to ViewDataBinding unchanged; each view argument is stored in
     * the field of the same name, in the order listed.
     */
    protected ActivityRedeemPointBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, EditText email, View errorBar, TextView errorMsg, ImageView giftImage, LinearLayout llInfo, LinearLayout llValue, TextView point, TextView pointValue, TextView pointsLeft, ProgressBar progress, Button redeem, TextView redeemInfo, TextView redeemPoint, RelativeLayout rlInfo, TextView toolbarTitle, TextView txtDisclaimer, TextView txtInfo) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.email = email;
        this.errorBar = errorBar;
        this.errorMsg = errorMsg;
        this.giftImage = giftImage;
        this.llInfo = llInfo;
        this.llValue = llValue;
        this.point = point;
        this.pointValue = pointValue;
        this.pointsLeft = pointsLeft;
        this.progress = progress;
        this.redeem = redeem;
        this.redeemInfo = redeemInfo;
        this.redeemPoint = redeemPoint;
        this.rlInfo = rlInfo;
        this.toolbarTitle = toolbarTitle;
        this.txtDisclaimer = txtDisclaimer;
        this.txtInfo = txtInfo;
    }

    /**
     * Uses the default component and defers to the four-argument overload.
     */
    @NonNull
    public static ActivityRedeemPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRedeemPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates activity_redeem_point into the optional parent; the cast narrows
        // DataBindingUtil's generic return.
        return (ActivityRedeemPointBinding) DataBindingUtil.<ActivityRedeemPointBinding>inflate(inflater, R.layout.activity_redeem_point, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRedeemPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view.
     */
    @NonNull
    public static ActivityRedeemPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ActivityRedeemPointBinding) DataBindingUtil.<ActivityRedeemPointBinding>inflate(inflater, R.layout.activity_redeem_point, null, false, component);
    }

    /**
     * Convenience form of bind that uses the default component.
     */
    public static ActivityRedeemPointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRedeemPointBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated activity_redeem_point hierarchy.
        return (ActivityRedeemPointBinding)bind(component, view, R.layout.activity_redeem_point);
    }

}
