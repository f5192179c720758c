/*
 * Gives typed access to the views of the activity_seller_survey layout: five ProgressBars, a set
 * of count and label text views, a review RecyclerView and the included header's binding. It also
 * holds one bindable variable, a ModelVendorSurvey, whose setter is left to a subclass. Static
 * factories either inflate the layout or attach to a view already built from it. All of them end
 * in ViewDataBinding's inflateInternal or bind, and callers then call setSurvey or use the fields
 * directly.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.ModelVendorSurvey;
import com.torravo.retail.app.view.customview.RBBoldTextView;
import com.torravo.retail.app.view.customview.RBMediumTextView;
import com.torravo.retail.app.view.customview.RBRegularTextView;

@SuppressWarnings("unchecked")
public abstract class ActivitySellerSurveyBinding extends ViewDataBinding {
    /**
     * Each public view field is final and assigned once by the constructor, in the order of its
     * parameter list, from views that a subclass resolves out of the inflated tree.
     */
    @NonNull
    public final ProgressBar ProgressBarFiveStar;
    @NonNull
    public final ProgressBar ProgressBarFourStar;
    @NonNull
    public final ProgressBar ProgressBarOneStar;
    @NonNull
    public final ProgressBar ProgressBarThreeStar;
    @NonNull
    public final ProgressBar ProgressBarTwoStar;
    /**
     * Holds the included header's binding rather than a plain view, so the header's own bindings
     * are driven through this binding.
     */
    @NonNull
    public final HeaderProductBinding layoutHeader;
    /**
     * No code in this class writes values into the count text views. Any text they show comes from
     * layout bindings or from callers.
     */
    @NonNull
    public final RBRegularTextView negativeReviewsCount;
    @NonNull
    public final RBRegularTextView neutralReviewsCount;
    @NonNull
    public final RBBoldTextView positiveRatio;
    @NonNull
    public final RBRegularTextView positiveReviewsCount;
    @NonNull
    public final RecyclerView recycleviewSellerReview;
    @NonNull
    public final RBBoldTextView textviewNoReviewFound;
    @NonNull
    public final RBRegularTextView textviewViewAllReview;
    @NonNull
    public final RBMediumTextView texviewfivestar;
    @NonNull
    public final RBMediumTextView texviewfourstar;
    @NonNull
    public final RBMediumTextView texviewonestar;
    @NonNull
    public final RBMediumTextView texviewthreestar;
    @NonNull
    public final RBMediumTextView texviewtwostar;
    @NonNull
    public final RBMediumTextView totalVendorRatingCount;
    /**
     * The only bindable variable. It is protected so a subclass setter can store it, and getSurvey
     * returns null until that happens.
     */
    @Bindable
    protected ModelVendorSurvey mSurvey;

    /**
     * Eighteen views plus the header binding arrive in a fixed order. Swapping two parameters of
     * the same type, such as the star ProgressBars or star text views, would still compile but
     * wire the wrong views.
     */
    protected ActivitySellerSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar ProgressBarFiveStar, ProgressBar ProgressBarFourStar, ProgressBar ProgressBarOneStar, ProgressBar ProgressBarThreeStar, ProgressBar ProgressBarTwoStar, HeaderProductBinding layoutHeader, RBRegularTextView negativeReviewsCount, RBRegularTextView neutralReviewsCount, RBBoldTextView positiveRatio, RBRegularTextView positiveReviewsCount, RecyclerView recycleviewSellerReview, RBBoldTextView textviewNoReviewFound, RBRegularTextView textviewViewAllReview, RBMediumTextView texviewfivestar, RBMediumTextView texviewfourstar, RBMediumTextView texviewonestar, RBMediumTextView texviewthreestar, RBMediumTextView texviewtwostar, RBMediumTextView totalVendorRatingCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ProgressBarFiveStar = ProgressBarFiveStar;
        this.ProgressBarFourStar = ProgressBarFourStar;
        this.ProgressBarOneStar = ProgressBarOneStar;
        this.ProgressBarThreeStar = ProgressBarThreeStar;
        this.ProgressBarTwoStar = ProgressBarTwoStar;
        this.layoutHeader = layoutHeader;
        this.negativeReviewsCount = negativeReviewsCount;
        this.neutralReviewsCount = neutralReviewsCount;
        this.positiveRatio = positiveRatio;
        this.positiveReviewsCount = positiveReviewsCount;
        this.recycleviewSellerReview = recycleviewSellerReview;
        this.textviewNoReviewFound = textviewNoReviewFound;
        this.textviewViewAllReview = textviewViewAllReview;
        this.texviewfivestar = texviewfivestar;
        this.texviewfourstar = texviewfourstar;
        this.texviewonestar = texviewonestar;
        this.texviewthreestar = texviewthreestar;
        this.texviewtwostar = texviewtwostar;
        this.totalVendorRatingCount = totalVendorRatingCount;
    }

    /**
     * Left abstract. getSurvey only returns whatever the subclass stored in mSurvey.
     */
    public abstract void setSurvey(@Nullable ModelVendorSurvey survey);

    @Nullable
    public ModelVendorSurvey getSurvey() {
        return mSurvey;
    }

    @NonNull
    public static ActivitySellerSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySellerSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<ActivitySellerSurveyBinding>inflateInternal(inflater, R.layout.activity_seller_survey, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySellerSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySellerSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view has no parent until the caller
        // places it.
        return ViewDataBinding.<ActivitySellerSurveyBinding>inflateInternal(inflater, R.layout.activity_seller_survey, null, false, component);
    }

    @NonNull
    public static ActivitySellerSurveyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySellerSurveyBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an existing view of activity_seller_survey instead of inflating a new one;
        // the cast narrows the base result.
        return (ActivitySellerSurveyBinding)bind(component, view, R.layout.activity_seller_survey);
    }
}
