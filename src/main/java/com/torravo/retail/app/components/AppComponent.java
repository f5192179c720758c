/*
 * Declares the injection graph: a singleton-scoped component built from the app, cart, account and
 * products modules, with one inject overload per class whose fields it fills. Callers construct
 * the object themselves and pass it to the matching inject method. DaggerAppComponent then writes
 * the shared utilities, network, cart, account and products objects into it.
 */
package com.torravo.retail.app.components;

import com.torravo.retail.app.model.Cart;
import com.torravo.retail.app.model.MyAccount;
import com.torravo.retail.app.model.ProductsList;
import com.torravo.retail.app.modules.AppModule;
import com.torravo.retail.app.modules.CartModule;
import com.torravo.retail.app.modules.MyAccountModule;
import com.torravo.retail.app.modules.ProductsModule;
import com.torravo.retail.app.utils.AppUtils;
import com.torravo.retail.app.utils.NetworkService;
import com.torravo.retail.app.view.adpter.MyOrderItemAdapter;
import com.torravo.retail.app.view.fragment.Fragment_Home;
import com.torravo.retail.app.view.fragment.MyAccountFragment;
import com.torravo.retail.app.view.fragment.SearchFragment;
import com.torravo.retail.app.view.ui.CartFragment;
import com.torravo.retail.app.view.ui.Checkout2;
import com.torravo.retail.app.view.ui.GiftCardRedemptionActivity;
import com.torravo.retail.app.view.ui.HomeActivity;
import com.torravo.retail.app.view.ui.OrderDetails;
import com.torravo.retail.app.view.ui.OrderSuccessScreen;
import com.torravo.retail.app.view.ui.ProductDetails;
import com.torravo.retail.app.view.ui.RBLogin;
import com.torravo.retail.app.view.ui.WishList;
import com.torravo.retail.app.view.ui.classes.BaseActivity;
import com.torravo.retail.app.view.ui.classes.BaseFragment;

import dagger.Component;

import javax.inject.Singleton;

/**
 * The implementation keeps one object per binding for each component instance, so every target
 * injected by the same component shares them.
 */
@Singleton
@Component(
        modules = {
                AppModule.class,
                CartModule.class,
                MyAccountModule.class,
                ProductsModule.class
        }
)
public interface AppComponent {
    //Need to add all inject function for Classes that needs injection
    void inject(BaseActivity activity);
    // Overloads are chosen by the argument's static type: a CartFragment passed as a BaseFragment
    // reaches this method and receives only the base utils and network fields, not its cart or
    // account.
    void inject(BaseFragment fragment);

    void inject(GiftCardRedemptionActivity activity);
    void inject(NetworkService service);
    void inject(AppUtils utils);

    // Model objects are injected too, so a Cart receives the same account object that the screens
    // of this component receive.
    void inject(Cart cart);
    void inject(CartFragment cartFragment);

    void inject(SearchFragment searchFragment);

    void inject(ProductDetails productDetails);
    void inject(HomeActivity homeActivity);
    void inject(WishList wishList);
    void inject(MyOrderItemAdapter myOrderItemAdapter);
    void inject(MyAccountFragment myAccountFragment);
    void inject(MyAccount myAccount);
    void inject(ProductsList productsList);
    void inject(Fragment_Home home);
    void inject(Checkout2 checkout2);
    void inject(RBLogin rbLogin);
    void inject(OrderSuccessScreen orderSuccessScreen);
    void inject(OrderDetails orderDetails);
}
