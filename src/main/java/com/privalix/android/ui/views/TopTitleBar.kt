/*
 * A ConstraintLayout top bar that inflates its own layout binding once, then offers setters for
 * the visibility, images, text, click listeners and backgrounds of the bound child views. Style
 * constants pick which buttons show, and button constants send image and listener calls to one
 * child. The confirm style reads confirmDirection, so that field must be set before
 * setTopBarStyle(STYLE_CONFIRM_BUTTON) runs. Scroll helpers attach listeners that recolor the
 * border line as content scrolls. Each child access uses a safe call, so a null view turns that
 * call into a no-op.
 */
package com.privalix.android.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import com.privalix.android.R
import com.privalix.android.databinding.CommonTopBarBinding

class TopTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this bar during
     * construction, before any setter can run.
     */
    private var binding: CommonTopBarBinding = CommonTopBarBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        const val STYLE_BOTH_BUTTONS_VISIBLE = 0
        const val STYLE_FIRST_BUTTON_ONLY = 1
        const val STYLE_SECOND_BUTTON_ONLY = 2
        const val STYLE_CONFIRM_BUTTON = 3
        const val STYLE_ACTION_BUTTON = 4
        const val STYLE_PLUS_BUTTON = 5

        const val DIRECTION_LEFT = 0
        const val DIRECTION_RIGHT = 1

        const val BUTTON_FIRST = 0
        const val BUTTON_SECOND = 1
        const val BUTTON_ACTION = 2
        const val BUTTON_PLUS = 3
    }

    /**
     * The default of -1 matches neither DIRECTION constant, so the confirm style then only shows
     * the confirm view, without moving it or touching the other buttons.
     */
    var confirmDirection: Int = -1

    /**
     * Only BUTTON_FIRST and BUTTON_SECOND take an image; any other value changes nothing.
     */
    fun setButtonImage(resid: Int, button: Int) {
        when (button) {
            BUTTON_FIRST -> binding.idTopBarBackImg?.setImageResource(resid)
            BUTTON_SECOND -> binding.idTopBarCloseImg?.setImageResource(resid)
        }
    }

    /**
     * Despite the name, this writes to the confirm view, not the title view, setting its enabled
     * state, text and one fixed color together.
     */
    fun setTitleWithColor(title: String, color: Int, isEnable: Boolean) {
        binding.idTopBarConfirm?.let {
            it.isEnabled = isEnable
            it.text = title
            it.setTextColor(color)
        }
    }

    /**
     * Like setTitleWithColor, but a ColorStateList lets the text color follow the enabled state
     * set on the same view.
     */
    fun setTitleWithColorStateList(title: String, colorlist: ColorStateList?, isEnable: Boolean) {
        binding.idTopBarConfirm?.let {
            it.isEnabled = isEnable
            it.text = title
            it.setTextColor(colorlist)
        }
    }

    /**
     * A null listener clears the current one; unknown button values are ignored.
     */
    fun setButtonClickListener(listener: OnClickListener?, button: Int) {
        when (button) {
            BUTTON_FIRST -> binding.idTopBarBack?.setOnClickListener(listener)
            BUTTON_SECOND -> binding.idTopBarClose?.setOnClickListener(listener)
            BUTTON_ACTION -> binding.idImgRefresh?.setOnClickListener(listener)
            BUTTON_PLUS -> binding.idImgPlus?.setOnClickListener(listener)
        }
    }

    /**
     * If the title text is null, this returns the string "null", not an empty string.
     */
    fun getTitle(): String = binding.idTopBarTitle?.text.toString()

    /**
     * A null argument counts as false and disables the confirm view.
     */
    fun setConfirmBtnEnabled(isEnabled: Boolean?) {
        binding.idTopBarConfirm?.isEnabled = isEnabled ?: false
    }

    /**
     * The border turns color_eeeeee once scrollY > 0 and returns to color_white at scrollY 0; this
     * replaces any scroll listener already set on that view.
     */
    fun setScrollBorder(scrollView: NestedScrollView) {
        scrollView.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY > 0) setTopBorderColor(R.color.color_eeeeee)
            else setTopBorderColor(R.color.color_white)
        }
    }

    /**
     * Same border rule for a WebView, using View.setOnScrollChangeListener, which exists from API
     * level 23.
     */
    @SuppressLint("NewApi")
    fun setScrollBorderToWeb(webview: WebView) {
        webview.setOnScrollChangeListener { _: View?, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY > 0) setTopBorderColor(R.color.color_eeeeee)
            else setTopBorderColor(R.color.color_white)
        }
    }

    /**
     * A String is shown as given, an Int is read as a string resource id, and any other type is
     * ignored.
     */
    fun setTitle(title: Any) {
        when (title) {
            is String -> binding.idTopBarTitle?.text = title
            is Int -> binding.idTopBarTitle?.text = context.getString(title)
        }
    }

    /**
     * Each branch sets only the views it names, so the others keep their earlier visibility; for
     * example, STYLE_ACTION_BUTTON after STYLE_SECOND_BUTTON_ONLY leaves the close view visible.
     */
    fun setTopBarStyle(style: Int) {
        when (style) {
            STYLE_BOTH_BUTTONS_VISIBLE -> {
                binding.idTopBarBack?.visibility = View.VISIBLE
                binding.idTopBarClose?.visibility = View.VISIBLE
            }

            STYLE_FIRST_BUTTON_ONLY -> {
                binding.idTopBarBack?.visibility = View.VISIBLE
                binding.idTopBarClose?.visibility = View.GONE
            }

            STYLE_SECOND_BUTTON_ONLY -> {
                binding.idTopBarBack?.visibility = View.GONE
                binding.idTopBarClose?.visibility = View.VISIBLE
            }

            STYLE_CONFIRM_BUTTON -> {
                binding.idTopBarConfirm?.let {
                    it.visibility = View.VISIBLE
                    // 动态调整按钮位置
                    when (confirmDirection) {
                        // The confirm view is anchored to the parent's right edge, the close slot
                        // is hidden, and the back slot is reused with the close image.
                        DIRECTION_RIGHT -> {
                            binding.idTopBarClose?.visibility = View.GONE
                            binding.idTopBarBack?.visibility = View.VISIBLE
                            setButtonImage(R.drawable.selector_btn_topbar_close, BUTTON_FIRST)
                            it.updateLayoutParams<ConstraintLayout.LayoutParams> {
                                rightToRight = LayoutParams.PARENT_ID
                            }
                        }

                        // Mirror of the right case: confirm anchored left, back hidden, close slot
                        // shown with the close image.
                        DIRECTION_LEFT -> {
                            binding.idTopBarClose?.visibility = View.VISIBLE
                            binding.idTopBarBack?.visibility = View.GONE
                            setButtonImage(R.drawable.selector_btn_topbar_close, BUTTON_SECOND)
                            it.updateLayoutParams<ConstraintLayout.LayoutParams> {
                                leftToLeft = LayoutParams.PARENT_ID
                            }
                        }
                    }
                }
            }

            STYLE_ACTION_BUTTON -> {
                binding.idTopBarBack?.visibility = View.VISIBLE
                binding.idImgRefresh?.visibility = View.VISIBLE
            }

            STYLE_PLUS_BUTTON -> {
                binding.idTopBarBack?.visibility = View.VISIBLE
                binding.idImgPlus?.visibility = View.VISIBLE
            }
        }
    }

    fun setTopBorderColor(resid: Int) {
        binding.idTopBarBorder?.setBackgroundResource(resid)
    }

    /**
     * A Drawable is used directly, an Int as a resource id, and a String goes through
     * Color.parseColor (e.g. "#FFFFFF"), which throws IllegalArgumentException on an unparseable
     * string; other types are ignored.
     */
    fun setTopbarBgColor(bg: Any) {
        when (bg) {
            is Drawable -> binding.idTopBarRoot?.background = bg
            is Int -> binding.idTopBarRoot?.setBackgroundResource(bg)
            is String -> binding.idTopBarRoot?.setBackgroundColor(Color.parseColor(bg))
        }
    }
}
