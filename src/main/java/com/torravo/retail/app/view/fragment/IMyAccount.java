/*
 * Pairs one referral-sharing presenter call with three view callbacks for its progress, result and
 * failure.
 */
package com.torravo.retail.app.view.fragment;

public interface IMyAccount {

    interface Presenter {
        void generateAndShareReferral(String codeTitle, String referralLinkMessage);
    }

    interface View {

        void generatingReferralLink();

        void shareReferralLink(String referralLink);

        void generatingReferralLinkFailed();
    }
}
