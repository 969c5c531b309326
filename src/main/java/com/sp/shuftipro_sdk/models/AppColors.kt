/*
 * Holds the SDK's UI palette as shared, mutable state in one singleton object and builds
 * GradientDrawable backgrounds from it. The color fields come in three forms: ARGB ints parsed
 * from hex strings, raw hex strings for the nfc and loader logo entries, and R.color resource ids
 * that still need resolving through a Context. setThemeColors lays a dark palette or a
 * server-supplied AllowedTheme over the current values, reading flags and config from DataClass.
 * resetColors puts most fields back to their start values. The drawing helpers read cornerRadius,
 * strokeColor and backGroundColor when they are called, so each drawable reflects whatever theme
 * was applied before it was built.
 */
package com.sp.shuftipro_sdk.models

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.AllowedTheme
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import com.yabimoney.R

/**
 * As a Kotlin object there is a single instance per process, so a field changed by one screen is
 * what every later reader sees.
 */
object AppColors {
    /**
     * These defaults are repeated in resetColors, so a change here needs the same change there to
     * keep the two in step.
     */
    var primaryBtnBackGroundColor =   Color.parseColor("#0D1428")
    var primaryBtnTextColor =  Color.parseColor("#ffffff")
    var primaryBtnBorderColor = Color.parseColor("#0D1428")

    var secondaryBtnBackGroundColor =   Color.parseColor("#FFFFFF")
    var secondaryBtnTextColor  =  Color.parseColor("#0D1428")
    var secondaryBtnBorderColor = Color.parseColor("#0D1428")

    /**
     * Kept as a hex string rather than a parsed int; setThemeColors copies a theme value in after
     * only an isHexColor check.
     */
    var loaderLogoColor = "#FE4B55"
    var loaderTextColor = Color.parseColor("#323232")

    var bodyTitleTextColor = Color.parseColor("#0D1428")
    var bodySubTitleTextColor = Color.parseColor("#323232")
    var bodyTextColor = Color.parseColor("#9E9E9E")
    var bodyBackGroundColor = Color.parseColor("#FFFFFF")

    var headerBackGroundColor =   Color.parseColor("#FFFFFF")
    var headerStrokeColor =  Color.parseColor("#f4f6fa")
    var footerBackGroundColor =  Color.parseColor("#FFFFFF")
    var footerStrokeColor =  Color.parseColor("#ededed")

    var themeBackGroundColor =   Color.parseColor("#FFFFFF")
    var themeLightColor =  Color.parseColor("#D7E0E9")
    var cardBackgroundColor =  Color.parseColor("#FFFFFF")


    /**
     * The nfc strings start empty and only setThemeColors fills them, either with fixed dark-mode
     * hex values or with the same theme strings that parsed for the matching Int field;
     * resetColors does not clear them.
     */
    var nfcHeadingColor = ""


    var nfcSubHeadingColor = ""

    var nfcPrimaryButtonTextColor = ""


    var nfcSecondaryButtonTextColor = ""


    var nfcPrimaryButtonBackGroundColor = ""


    var nfcSecondaryButtonBackGroundColor = ""


    var nfcPrimaryButtonBorderColor = ""


    var nfcSecondaryButtonBorderColor = ""





    /**
     * These hold R.color resource ids, not color values, so they need resolving through
     * ContextCompat.getColor or similar before they are drawn.
     */
    var buttonTextColor = R.color.buttonTextColor
    var buttonPrimaryColor = R.color.buttonPrimaryColor
    var buttonSecondaryColor = R.color.buttonSecondaryColor

    var headingColor = R.color.headingColor
    var subHeadingColor = R.color.subHeadingColor

    var themeColor = R.color.themeColor
    var whiteColor = R.color.white_color
    /**
     * backGroundColor starts as a resource id; setThemeColors may replace it with a parsed ARGB
     * value taken from baseLayoutStyles.
     */
    var backGroundColor = R.color.backGroundColor
    var strokeColor  = R.color.strokeColor
    /**
     * Null means no icon color has been chosen; resetColors sets it back to null.
     */
    var iconColor: Int? = null
    /**
     * Default corner radius in pixels, not dp, used by the rounded-rectangle builders when no
     * radius is given.
     */
    var cornerRadius = 20f

    var colorWhite =Color.parseColor( "#FFFFFF")
    var resultStatusTextColor =Color.parseColor( "#040E27")

    var whiteBackGroundColor =   Color.parseColor("#FFFFFF")
    var grayBorderColor =  Color.parseColor("#F5F5F5")

    var transparentColor = R.color.transparent


    /**
     * Draws a rectangle with a 1dp stroke and pushes its left, top and right edges 5dp outside the
     * layer bounds, so only the bottom stroke stays visible and the drawable works as a
     * bottom-line divider. SPUtils.dpToPx converts both amounts, and the stroke color is whatever
     * strokeColor holds at call time.
     */
    fun createDividerForList(context: Context, appColor: AppColors): LayerDrawable {
        val divider = GradientDrawable().apply {
            shape =
                GradientDrawable.RECTANGLE // You can adjust the shape according to your liking
            setStroke(SPUtils.dpToPx(1, context), strokeColor) // Set the color (X) and Height (Y)
        }
        val dividerWithInset =
            LayerDrawable(arrayOf(divider)).apply {
                setLayerInset(
                    0,
                    -SPUtils.dpToPx(5, context),
                    -SPUtils.dpToPx(5, context),
                    -SPUtils.dpToPx(5, context),
                    0
                )
            }
        return dividerWithInset
    }

    /**
     * Fills an oval with the given ARGB color and adds no stroke; it draws as a circle only when
     * the bounds it gets are square.
     */
    fun createOvalShapeDrawable(color: Int): GradientDrawable {
        val shapeDrawable = GradientDrawable()
        shapeDrawable.shape = GradientDrawable.OVAL
        shapeDrawable.setColor(color)
        return shapeDrawable
    }

    @SuppressLint("ResourceAsColor")
    fun createRoundedRectangleContinueChecked(
        context: Context,
        colorStart: Int,
        colorEnd: Int
    ): GradientDrawable {
        // Each argument may be either a resource id or an ARGB value: ContextCompat.getColor is
        // tried first, and if it throws because no such resource exists, the raw argument is kept
        // as the color.
        var endColor: Int = colorEnd
        try {
            endColor = ContextCompat.getColor(context,colorEnd)
        }catch (e:Exception){}
        var startColor: Int = colorStart
        try {
            startColor = ContextCompat.getColor(context,colorStart)
        }catch (e:Exception){}
        // Builds a top-to-bottom linear gradient from the start color to the end color, with a 1px
        // stroke in the start color and the shared cornerRadius; the radius is set here and again
        // inside apply, to the same value.
        val shapeDrawable = GradientDrawable()
        shapeDrawable.shape = GradientDrawable.RECTANGLE
        shapeDrawable.cornerRadius = this.cornerRadius

        val color1 = startColor
        val color2 = endColor

        shapeDrawable.apply {
            colors = intArrayOf(color1, color2)
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
            gradientType = GradientDrawable.LINEAR_GRADIENT
            setStroke(1, startColor)
            cornerRadius = this@AppColors.cornerRadius
        }

        return shapeDrawable
    }


    @SuppressLint("ResourceAsColor")
    fun createRoundedRectangleDrawable(
        borderColor: Int,
        fillColor: Int?,
        radius: Float?
    ): GradientDrawable {
        // Draws an outline: a null fillColor leaves the inside unfilled, the stroke is always 3px,
        // and a null radius falls back to cornerRadius, so with default state and radius null the
        // corners are 20px.
        val shapeDrawable = GradientDrawable().apply {

            fillColor?.let {
                setColor(fillColor)// Set the fill color
            }

            setStroke(3, borderColor)

            cornerRadius = radius ?: this@AppColors.cornerRadius

        }
        return shapeDrawable
    }


    /**
     * Multiplies by screen density without rounding; at density 2.625, 8dp becomes 21.0px.
     */
    fun dpToPx(dp: Float, context: Context): Float {
        val scale = context.resources.displayMetrics.density
        return dp * scale
    }

    fun dottedRectangleBackground(appColor: AppColors): StateListDrawable {
        val stateListDrawable = StateListDrawable()

        // Create the default drawable with a dashed border
        val defaultDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            color = ColorStateList.valueOf(backGroundColor)
            cornerRadii =
                floatArrayOf(20f, 20f, 20f, 20f, 20f, 20f, 20f, 20f) // Set corner radius here
            setStroke(3, strokeColor, 10f, 10f)
        }

        // Only the enabled state is registered and there is no fallback entry, so when the view is
        // disabled StateListDrawable finds no match and draws nothing; the other two state-list
        // builders below behave the same way.
        stateListDrawable.addState(intArrayOf(android.R.attr.state_enabled), defaultDrawable)

        return stateListDrawable
    }


    /**
     * cornerRadii pairs run top-left, top-right, bottom-right, bottom-left, so only the first four
     * values are non-zero and only the top corners are rounded. TextViews get 20px corners and
     * other views get 40px.
     */
    fun onlyTopRoundedBackground(view: View, color: Int): StateListDrawable {
        val stateListDrawable = StateListDrawable()

        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // With DataClass.hasBackgroundColor set, the caller's color is used; otherwise the
            // color argument is ignored and a fixed resource color is resolved from the view's
            // context, color_result_border for TextViews and white_color for other views.
            if (DataClass.hasBackgroundColor) {
                setColor(ColorStateList.valueOf(color))
                val cornerRadius = if (view is TextView) 20F else 40F
                cornerRadii = floatArrayOf(
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    0f,
                    0f,
                    0f,
                    0f
                )

            } else {
                if (view is TextView) {
                    setColor(ColorStateList.valueOf(
                        ContextCompat.getColor(
                            view.context,
                            R.color.color_result_border
                        )
                    ))
                    cornerRadii = floatArrayOf(20f, 20f, 20f, 20f, 0f, 0f, 0f, 0f)

                } else {
                    setColor(ColorStateList.valueOf(
                        ContextCompat.getColor(
                            view.context,
                            R.color.white_color
                        )
                    ))
                    cornerRadii = floatArrayOf(40f, 40f, 40f, 40f, 0f, 0f, 0f, 0f)
                }
            }

        }


        stateListDrawable.addState(intArrayOf(android.R.attr.state_enabled), drawable)

        return stateListDrawable
    }

    /**
     * The radii array rounds the top-left and bottom-left corners by 10px and leaves the
     * right-hand corners square; the fill is the given ARGB color.
     */
    fun onlyRightRoundedBackground(view: View, color: Int): StateListDrawable {
        val stateListDrawable = StateListDrawable()

        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(ColorStateList.valueOf(color))

            cornerRadii = floatArrayOf(10f, 10f, 0f, 0f, 0f, 0f, 10f, 10f)
        }

        stateListDrawable.addState(intArrayOf(android.R.attr.state_enabled), drawable)

        return stateListDrawable
    }

    /**
     * Restores every Int field, every resource-id field and loaderLogoColor to its declared
     * default, while the nfc strings keep whatever setThemeColors last wrote. setThemeColors only
     * touches fields it has values for, so calling this first stops values from an earlier theme
     * from carrying over.
     */
    fun resetColors() {
        // Reset to default (light mode)

        primaryBtnBackGroundColor =   Color.parseColor("#0D1428")
        primaryBtnTextColor =  Color.parseColor("#ffffff")
        primaryBtnBorderColor = Color.parseColor("#0D1428")

        secondaryBtnBackGroundColor =   Color.parseColor("#FFFFFF")
        secondaryBtnTextColor  =  Color.parseColor("#0D1428")
        secondaryBtnBorderColor = Color.parseColor("#0D1428")

        loaderLogoColor = "#FE4B55"
        loaderTextColor = Color.parseColor("#323232")

        bodyTitleTextColor = Color.parseColor("#0D1428")
        bodySubTitleTextColor = Color.parseColor("#323232")
        bodyTextColor = Color.parseColor("#9E9E9E")
        bodyBackGroundColor = Color.parseColor("#FFFFFF")

        headerBackGroundColor =   Color.parseColor("#FFFFFF")
        headerStrokeColor =  Color.parseColor("#f4f6fa")
        footerBackGroundColor =  Color.parseColor("#FFFFFF")
        footerStrokeColor =  Color.parseColor("#ededed")

        themeBackGroundColor =   Color.parseColor("#FFFFFF")
        themeLightColor =  Color.parseColor("#D7E0E9")
        cardBackgroundColor =  Color.parseColor("#FFFFFF")

        buttonTextColor = R.color.buttonTextColor
        buttonPrimaryColor = R.color.buttonPrimaryColor
        buttonSecondaryColor = R.color.buttonSecondaryColor

        headingColor = R.color.headingColor
        subHeadingColor = R.color.subHeadingColor

        themeColor = R.color.themeColor
        whiteColor = R.color.white_color
        backGroundColor = R.color.backGroundColor
        strokeColor  = R.color.strokeColor
        iconColor = null
        cornerRadius = 20f

        colorWhite =Color.parseColor( "#FFFFFF")
        resultStatusTextColor =Color.parseColor( "#040E27")

        whiteBackGroundColor =   Color.parseColor("#FFFFFF")
        grayBorderColor =  Color.parseColor("#F5F5F5")

        transparentColor = R.color.transparent
    }


    /**
     * There are three cases. Dark mode with no theme applies a fixed dark palette. Light mode
     * applies whichever theme entries are present and valid, then the config card color. Dark mode
     * with a theme matches neither branch and leaves every field unchanged.
     */
    fun setThemeColors(theme: AllowedTheme? = null) {
        if (DataClass.isDarkModeEnabled && theme == null) {
            headerBackGroundColor = Color.parseColor("#1F2428")
            footerBackGroundColor = Color.parseColor("#1F2428")
            bodyTitleTextColor = Color.parseColor("#F1F6FB")
            bodySubTitleTextColor = Color.parseColor("#F1F6FB")
            bodyTextColor = Color.parseColor("#D7E0E9")
            primaryBtnBackGroundColor = Color.parseColor("#539FF9")
            primaryBtnTextColor = Color.parseColor("#FFFFFF")
            primaryBtnBorderColor = Color.parseColor("#539FF9")
            secondaryBtnBackGroundColor = Color.parseColor("#1F2428")
            secondaryBtnTextColor = Color.parseColor("#FFFFFF")
            secondaryBtnBorderColor = Color.parseColor("#FFFFFF")
            loaderTextColor = Color.parseColor("#FFFFFF")

            // Body and card backgrounds are taken from DataClass.configObject only when those
            // values are non-null; otherwise the earlier values stay.
            DataClass.configObject.backgroundColor?.let {
                bodyBackGroundColor = Color.parseColor(it.toString())
            }

            DataClass.configObject.cardBackgroundColor?.let {
                cardBackgroundColor = Color.parseColor(it)
            }

            // These strings hold, as hex text, the same values given to the matching Int fields
            // above.
            nfcHeadingColor = "#F1F6FB"
            nfcSubHeadingColor = "#F1F6FB"
            nfcPrimaryButtonTextColor = "#FFFFFF"
            nfcSecondaryButtonTextColor = "#FFFFFF"
            nfcPrimaryButtonBackGroundColor = "#539FF9"
            nfcSecondaryButtonBackGroundColor = "#1F2428"
            nfcPrimaryButtonBorderColor = "#539FF9"
            nfcSecondaryButtonBorderColor = "#FFFFFF"

        } else if (!DataClass.isDarkModeEnabled) {
            // Each theme entry goes through the same guard: skip it when null, skip it when
            // SPUtils.isHexColor rejects it, parse it, and on a parse exception log SPMOB76 and
            // keep the old value. The Int field is assigned before its nfc string, so a value that
            // fails to parse updates neither.
            if (theme != null) {
                if (theme.primaryBtnStyles != null) {
                    theme.primaryBtnStyles.backgroundColor?.let {
                        if(SPUtils.isHexColor(it)){
                            try {
                                primaryBtnBackGroundColor = Color.parseColor(it)
                                nfcPrimaryButtonBackGroundColor = it
                            }catch (e:Exception){
                                SocketIOManager.saveLog("SPMOB76", "PrimaryButton Background Color Not Parse")
                            }
                        }
                    }

                    theme.primaryBtnStyles.borderColor?.let {
                        if(SPUtils.isHexColor(it)) {
                            try {
                                primaryBtnBorderColor = Color.parseColor(it)
                                nfcPrimaryButtonBorderColor = it
                            }catch (e:Exception){
                                SocketIOManager.saveLog("SPMOB76", "PrimaryButton borderColor Color Not Parse")
                            }
                        }
                    }

                    theme.primaryBtnStyles.color?.let {
                        if(SPUtils.isHexColor(it)) {
                            try {
                                primaryBtnTextColor = Color.parseColor(it)
                                nfcPrimaryButtonTextColor = it
                            }catch (e:Exception){
                                SocketIOManager.saveLog("SPMOB76", "PrimaryButton Font Color Not Parse")
                            }
                        }
                    }
                }

                if (theme.secondaryBtnStyles != null) {
                    theme.secondaryBtnStyles.backgroundColor?.let {
                        if (SPUtils.isHexColor(it)) {
                            try {
                                secondaryBtnBackGroundColor = Color.parseColor(it)
                                nfcSecondaryButtonBackGroundColor = it
                            }catch (e:Exception){
                                SocketIOManager.saveLog("SPMOB76", "SecondryButton Background Color Not Parse")
                            }

                        }
                    }

                    theme.secondaryBtnStyles.borderColor?.let {
                        if(SPUtils.isHexColor(it)) {
                            try {
                                secondaryBtnBorderColor = Color.parseColor(it)
                                nfcSecondaryButtonBorderColor = it
                            }catch (e:Exception){
                                SocketIOManager.saveLog("SPMOB76", "SecondryButton Border Color Not Parse")
                            }
                        }
                    }

                    theme.secondaryBtnStyles.color?.let {
                        if(SPUtils.isHexColor(it)) {
                            try {
                                secondaryBtnTextColor = Color.parseColor(it)
                                nfcSecondaryButtonTextColor = it
                            }catch (e:Exception){
                                SocketIOManager.saveLog("SPMOB76", "SecondryButton Font Color Not Parse")
                            }
                        }
                    }

                }

                // Unlike the other entries, the loader logo color is stored as the raw string
                // after the hex check, with no parse and no try block.
                if (theme.loaderStyles != null) {
                    if (theme.loaderStyles.color != null) {
                        if(SPUtils.isHexColor(theme.loaderStyles.color)) {
                            theme.loaderStyles.color?.let {
                                loaderLogoColor = it
                            }
                        }
                    }

                    if (theme.loaderStyles.fontColor != null) {
                        if(SPUtils.isHexColor(theme.loaderStyles.fontColor)) {
                            theme.loaderStyles.fontColor?.let {
                                try {
                                    loaderTextColor = Color.parseColor(it)
                                }catch (e:Exception){
                                    SocketIOManager.saveLog("SPMOB76", "Loader Font Color Not Parse")
                                }
                            }
                        }
                    }
                }

                // Heading colors also feed nfcHeadingColor and nfcSubHeadingColor; normal text,
                // header and footer colors have no nfc counterpart.
                if (theme.primaryHeading != null) {
                    if (theme.primaryHeading.color != null) {
                        if(SPUtils.isHexColor(theme.primaryHeading.color)) {
                            theme.primaryHeading.color?.let {
                                try {
                                    bodyTitleTextColor = Color.parseColor(it)
                                    nfcHeadingColor = it
                                }catch (e:Exception){
                                    SocketIOManager.saveLog("SPMOB76", "primaryHeading Color Not Parse")
                                }
                            }

                        }
                    }
                }

                if (theme.secondaryHeading != null) {
                    if (theme.secondaryHeading.color != null) {
                        if(SPUtils.isHexColor(theme.secondaryHeading.color)) {
                            theme.secondaryHeading.color?.let {
                                try {
                                    bodySubTitleTextColor = Color.parseColor(it)
                                    nfcSubHeadingColor = it
                                }catch (e:Exception){
                                    SocketIOManager.saveLog("SPMOB76", "secondaryHeading Color Not Parse")
                                }
                            }
                        }
                    }
                }

                if (theme.normalText != null) {
                    if (theme.normalText.color != null) {
                        if(SPUtils.isHexColor(theme.normalText.color)) {
                            theme.normalText.color?.let {
                               try {
                                bodyTextColor = Color.parseColor(it)
                                   }catch (e:Exception){
                                   SocketIOManager.saveLog("SPMOB76", "NormalText Color Not Parse")
                               }
                              }
                        }
                    }
                }

                if (theme.headerBackgroundStyles != null) {
                    if (theme.headerBackgroundStyles.backgroundColor != null) {
                        if(SPUtils.isHexColor(theme.headerBackgroundStyles.backgroundColor)) {
                            theme.headerBackgroundStyles.backgroundColor?.let {
                                try {
                                    headerBackGroundColor = Color.parseColor(it)
                                }catch (e:Exception){
                                    SocketIOManager.saveLog("SPMOB76", "Header Color Not Parse")
                                }
                            }
                        }
                    }
                }

                if (theme.footerBackgroundStyles != null) {
                    if (theme.footerBackgroundStyles.backgroundColor != null) {
                        if(SPUtils.isHexColor(theme.footerBackgroundStyles.backgroundColor)) {
                            theme.footerBackgroundStyles.backgroundColor?.let {
                                try {
                                    footerBackGroundColor = Color.parseColor(it)
                                }catch (e:Exception){
                                    SocketIOManager.saveLog("SPMOB76", "Footer Color Not Parse")
                                }
                            }
                        }
                    }
                }


                // One parsed value goes into both bodyBackGroundColor and backGroundColor, so the
                // latter changes from a resource id into an ARGB int.
                if (theme.baseLayoutStyles != null) {
                    if (theme.baseLayoutStyles.backgroundColor != null) {
                        if (SPUtils.isHexColor(theme.baseLayoutStyles.backgroundColor)) {
                            theme.baseLayoutStyles.backgroundColor?.let {
                                try {
                                    bodyBackGroundColor = Color.parseColor(it)
                                    backGroundColor = Color.parseColor(it)
                                } catch (e: Exception) {
                                    SocketIOManager.saveLog("SPMOB76", "Body Color Not Parse")
                                }
                            }
                        }
                    }
                }

            }

            // Runs in light mode whether or not a theme was passed, so a configured card color
            // overrides cardBackgroundColor even when theme is null; a value that fails to parse
            // is caught and logged.
            if (DataClass.configObject.cardBackgroundColor != null) {
                try {
                    DataClass.configObject.cardBackgroundColor?.let {
                        cardBackgroundColor = Color.parseColor(it)
                    }
                }catch (e:Exception){
                    SocketIOManager.saveLog("SPMOB76", "CardBackgroundColor Color Not Parse")
                }
            }

        }

    }
}
