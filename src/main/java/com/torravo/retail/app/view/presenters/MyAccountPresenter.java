/*
 * Produces a referral link for the account screen and gives it to the view to share, reusing a
 * link cached in preferences when one exists. On a cache miss, the interactor generates a link and
 * reports back through this presenter's own listener callbacks.
 */
package com.torravo.retail.app.view.presenters;

import com.torravo.retail.app.view.fragment.IMyAccount;
import com.torravo.retail.app.view.interactors.MyAccountInteractor;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

public class MyAccountPresenter implements IMyAccount.Presenter, MyAccountInteractor.OnReferralGenerationListener {

    private IMyAccount.View view = null;
    private MyAccountInteractor interactor = null;

    public MyAccountPresenter(IMyAccount.View view) {
        this.view = view;
        interactor = new MyAccountInteractor();
    }

    /**
     * A non-empty REFERRAL_LINK preference is shared at once with no interactor call; otherwise
     * the view is first told that generation has started.
     */
    @Override
    public void generateAndShareReferral(String fName, String lName) {
        String existingUrl = RBSharedPrefersec.getData("REFERRAL_LINK");
        if (existingUrl.isEmpty()) {
            view.generatingReferralLink();
            interactor.getReferralUrl(fName, lName, this);
        } else {
            view.shareReferralLink(existingUrl);
        }
    }

    @Override
    public void onGenerated(String referralLink) {
        view.shareReferralLink(referralLink);
    }

    @Override
    public void onGenerationFailed() {
        view.generatingReferralLinkFailed();
    }
}
