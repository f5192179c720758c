/*
 * Static data-binding adapters that layouts reach through custom attributes, turning model values
 * into view state: a tick or empty circle, checkbox state, a green or white background,
 * visibility, a wishlist heart and a status button background. Two methods load image URLs with
 * Glide behind a placeholder and switch to GIF decoding when the URL mentions ".gif". Text helpers
 * add or drop strike-through, split addresses onto lines, and turn a date-time string into a
 * relative label through getDifferenceOfDate and getDateTimeFormat.
 */
package com.torravo.retail.app.view.adpter;

import android.graphics.Paint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torravo.retail.app.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class CustomBindingAdapter {

    @BindingAdapter("android:isSelected")
    public static void setSelected(ImageView view, boolean isSelected) {

        if (isSelected) {
            view.setImageResource(R.drawable.ic_sort_by_tick);
        } else {
            view.setImageResource(R.drawable.circle_strok_gray);
        }
    }

    /**
     * The bound boolean sets only the checked state; no color is applied.
     */
    @BindingAdapter("android:fillcolor")
    public static void setChecked(CheckBox view, boolean isChecked) {

        view.setChecked(isChecked);
    }

    @BindingAdapter("android:setColor")
    public static void setBackground(View view, boolean isSelected) {
        if (isSelected)
            view.setBackgroundColor(view.getContext().getResources().getColor(R.color.lightgreen));
        else
            view.setBackgroundColor(view.getContext().getResources().getColor(R.color.white));
    }

    @BindingAdapter("android:loadImage")
    public static void loadImage(ImageView view, String url) {
        try {
            // Any URL containing ".gif" anywhere, including in a query string, is decoded as an
            // animated GIF; a null URL takes the plain branch.
            if (url != null && url.contains(".gif")) {
                Glide.with(view.getContext())
                        .asGif()
                        .load(url)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.banner_placeholder_img))
                        .into(view);
            } else {
                Glide.with(view.getContext())
                        .load(url)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.banner_placeholder_img))
                        .into(view);
            }
        } catch (Exception e) {
            // Exceptions thrown while starting the load are printed, and the view keeps whatever
            // it showed.
            e.printStackTrace();
        }
    }

    /**
     * Follows the same GIF and placeholder rules as loadImage, without the exception guard, so a
     * failure while starting the load reaches the binding.
     */
    @BindingAdapter("android:loadBannerImage")
    public static void loadBannerImage(ImageView v, String url) {
        if (url != null && url.contains(".gif")) {
            Glide.with(v.getContext())
                    .asGif()
                    .load(url)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.banner_placeholder_img))
                    .into(v);
        } else {
            Glide.with(v.getContext())
                    .load(url)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.banner_placeholder_img))
                    .into(v);
        }

    }

    @BindingAdapter("android:setVisible")
    public static void setVisibility(View view, boolean isVisible) {
        // GONE also frees the view's layout space, unlike INVISIBLE.
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("android:isWishlisted")
    public static void isWishlisted(ImageView view, boolean isWishlisted) {
        if (isWishlisted) {
            view.setImageResource(R.drawable.ic_wishlist);
        } else {
            view.setImageResource(R.drawable.ic_wishlist_empty);
        }
    }

    @BindingAdapter("android:isStatus")
    public static void isStatus(TextView view, boolean status) {
        if (status) {
            view.setBackgroundResource(R.drawable.rectangal_green_button_radius);
        } else {
            view.setBackgroundResource(R.drawable.rectangal_gray_button_radius);
        }
    }

    @BindingAdapter("android:setStrikethrough")
    public static void setStrikethrough(TextView view, boolean isStrikeThrough) {
        // Turning strike-through on keeps the existing paint flags and adds it; turning it off
        // replaces all paint flags with the underline flag alone.
        view.setPaintFlags(isStrikeThrough ? view.getPaintFlags() |
                Paint.STRIKE_THRU_TEXT_FLAG : Paint.UNDERLINE_TEXT_FLAG);
    }

    @BindingAdapter("android:setAddress")
    public static void setAddress(TextView textView, String address) {
        // Every ", " becomes a line break, so "A, B, C" shows on three lines; the address must be
        // non-null because it is dereferenced directly.
        textView.setText(address.replaceAll(", ", "\n"));
    }

    @BindingAdapter("android:dateTimeFormat")
    public static void setDateTimeFormat(TextView view, String dateTime) {
        // A null string leaves the view's current text in place.
        if (dateTime != null) {
            // Expects year-month-day followed by a 24-hour hour:minute:second time.
            SimpleDateFormat formatter = new SimpleDateFormat("yyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date date = null;
            try {
                date = formatter.parse(dateTime);
            } catch (ParseException ignored) {
            }
            // A parse failure leaves date null, which getDifferenceOfDate turns into null text.
            view.setText(getDifferenceOfDate(date));
        }
    }

    private static String getDifferenceOfDate(Date startDate) {
        // unparseable input leaves no date to compare against
        if (startDate == null) {
            return null;
        }
        // Elapsed milliseconds from the stamp to now, negative for a stamp in the future.
        long differenceInMills = (Calendar.getInstance().getTime().getTime() - startDate.getTime());
        // toDays truncates to whole 24-hour periods, so 30 hours ago gives 1 and 23 hours ago
        // gives 0, whatever the calendar day.
        long differenceDates = Integer.parseInt(String.valueOf(TimeUnit.MILLISECONDS.toDays(differenceInMills)));
        // For example, 1 gives "Yesterday", 3 gives the full weekday name, 0 or any negative value
        // gives a clock time such as "09:15 PM", and 10 gives a dd/MM/yy date.
        if (differenceDates == 1) {
            return "Yesterday";
        } else if (differenceDates >= 2 && differenceDates <= 7) {
            return String.valueOf(android.text.format.DateFormat.format("EEEE", startDate));
        } else if (differenceDates < 1) {
            return getDateTimeFormat(startDate, "hh:mm a");
        } else {
            return getDateTimeFormat(startDate, "dd/MM/yy");
        }
    }

    private static String getDateTimeFormat(Date date, String format) {
        // A null date yields null text.
        if (date != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
            return simpleDateFormat.format(date);
        }
        return null;
    }
}
