/*
 * Builds the popup shown for an alternative route. It inflates a layout, applies the given
 * background and style, and fills in a time-difference label and an optional fare label. The
 * finished view is then rendered once into a MarkerImage in the constructor. The getters return
 * that view and the image.
 */
package com.skt.tmap.navirenderer.popup;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.skt.tmap.navirenderer.NaviContext;
import com.skt.tmap.navirenderer.theme.AlternateRouteStyle;
import com.skt.tmap.vsm.map.marker.MarkerImage;
import com.skt.tmap.vsmsdk.R;

import java.text.DecimalFormat;
import java.util.Locale;

public class AlternativeInfoPopupObject {
    private RelativeLayout popupView;
    private MarkerImage popupImage;

    public AlternativeInfoPopupObject(@NonNull NaviContext naviContext,
                                            @NonNull Drawable  background,
                                            @Nullable Typeface typeface,
                                            @NonNull AlternateRouteStyle alternateRouteStyle,
                                            int timeDifference,
                                            int fare) {
        String text = null;

        popupView = (RelativeLayout)LayoutInflater.from(naviContext.getContext()).inflate(R.layout.alternative_route_popup, null);
        popupView.setBackground(background);

        TextView timeTextView = popupView.findViewById(R.id.timeTextView);
        timeTextView.setTypeface(typeface, Typeface.BOLD);
        timeTextView.setTextColor(alternateRouteStyle.getTimeTextColor());
        timeTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, alternateRouteStyle.getTimeTextSize());
        // A positive difference is shown as that many minutes slower, a negative one as its
        // absolute value in minutes faster, and zero as a fixed "similar time" text.
        if (timeDifference > 0) {
            // Masks off the alpha byte to get an HTML color: 0xFF3366CC becomes "#3366CC".
            String slowerText = String.format("#%06X", (0xFFFFFF & alternateRouteStyle.getSlowerTextColor()));
            text = String.format(Locale.US, "%d분 <font color=\"%s\">느림</font>", timeDifference, slowerText);
        } else if (timeDifference < 0) {
            String fasterText = String.format("#%06X", (0xFFFFFF & alternateRouteStyle.getFasterTextColor()));
            text = String.format(Locale.US, "%d분 <font color=\"%s\">빠름</font>", -timeDifference, fasterText);
        } else {
            text = "시간비슷";
        }

        // FROM_HTML_MODE_LEGACY makes the font tag in the text color only the slower or faster
        // word.
        timeTextView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.NORMAL);

        TextView priceTextView = popupView.findViewById(R.id.priceTextView);
        // With a zero fare the price view is removed from the layout entirely, so it takes no
        // space in the rendered image.
        if(fare != 0) {
            priceTextView.setTextColor(alternateRouteStyle.getCostTextColor());
            priceTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, alternateRouteStyle.getCostTextSize());

            // Groups thousands and appends the won suffix: 12500 becomes "12,500원", then
            // "+12,500원" below. A negative fare keeps the minus sign from the format.
            DecimalFormat decimalFormat = new DecimalFormat("###,###원");
            String format = decimalFormat.format(fare);
            if (fare > 0) {
                format = "+" + format;
            }

            priceTextView.setText(format);
        } else {
            popupView.removeView(priceTextView);
        }

        // The second argument is 160 scaled by the screen density, for example 320 at density 2.0.
        popupImage = MarkerImage.fromLayout(popupView, (int)(naviContext.getContext().getResources().getDisplayMetrics().density * 160));
    }

    public View getBackground()
    {
        return popupView;
    }

    public MarkerImage getImage()
    {
        return popupImage;
    }
}
