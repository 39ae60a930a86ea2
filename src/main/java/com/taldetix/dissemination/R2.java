/*
 * Maps resource names to fixed int identifiers, grouped by resource kind into nested classes for
 * arrays, theme attributes, booleans, colours, dimensions, drawables, view ids, integers and
 * strings. No code runs here. Each field is a static final int with a constant initializer, so the
 * compiler copies the number into every class that reads it. A changed value therefore reaches a
 * caller only when that caller is recompiled. Because every field is a constant expression, it can
 * also be used in switch case labels and annotation element values. Each field carries the support
 * annotation for its kind, which lets lint flag an identifier passed where a different resource
 * kind is expected.
 */
package com.taldetix.dissemination;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Declares nothing of its own, so every read goes through a nested class; for example,
 * R2.id.webview yields 2131624160. The value bands of the nested classes do not overlap and rise
 * in this order: attr from 2130771968, drawable from 2130837504, string from 2131165184, bool from
 * 2131230720, dimen from 2131296256, integer from 2131427328, array at 2131492864, color from
 * 2131558400 and id from 2131623936 up to 2131624456. An int taken from one nested class therefore
 * cannot equal one taken from another. The largest value stays 15859191 below Integer.MAX_VALUE,
 * so none overflows int.
 */
public final class R2 {
    /**
     * Holds a single array identifier, 2131492864. It sits alone between the highest integer
     * entry, 2131427335, and the lowest colour entry, 2131558400.
     */
    public static final class array {
        @ArrayRes
        public static final int tencent_tls_ui_countryCode = 2131492864;
    }

    /**
     * Holds 303 attribute identifiers, running from 2130771968 (drawerArrowStyle) to 2130772270
     * (backgroundTintMode). Position in the list says nothing about size: the final field,
     * windowNoTitle, is only 2130772011. Several simple names here, such as background, color,
     * content, divider, icon, name and title, also occur in other nested classes with unrelated
     * values. Callers must therefore qualify them with attr.
     */
    public static final class attr {
        /**
         * Neighbouring names do not give neighbouring values. actionBarDivider is 2130772031 and
         * the next entry is 2130772032, but the one after that, actionBarPopupTheme, drops back to
         * 2130772025.
         */
        @AttrRes
        public static final int actionBarDivider = 2130772031;
        @AttrRes
        public static final int actionBarItemBackground = 2130772032;
        @AttrRes
        public static final int actionBarPopupTheme = 2130772025;
        @AttrRes
        public static final int actionBarSize = 2130772030;
        @AttrRes
        public static final int actionBarSplitStyle = 2130772027;
        @AttrRes
        public static final int actionBarStyle = 2130772026;
        @AttrRes
        public static final int actionBarTabBarStyle = 2130772021;
        @AttrRes
        public static final int actionBarTabStyle = 2130772020;
        @AttrRes
        public static final int actionBarTabTextStyle = 2130772022;
        @AttrRes
        public static final int actionBarTheme = 2130772028;
        @AttrRes
        public static final int actionBarWidgetTheme = 2130772029;
        @AttrRes
        public static final int actionButtonStyle = 2130772057;
        @AttrRes
        public static final int actionDropDownStyle = 2130772053;
        @AttrRes
        public static final int actionLayout = 2130772179;
        @AttrRes
        public static final int actionMenuTextAppearance = 2130772033;
        @AttrRes
        public static final int actionMenuTextColor = 2130772034;
        @AttrRes
        public static final int actionModeBackground = 2130772037;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 2130772036;
        @AttrRes
        public static final int actionModeCloseDrawable = 2130772039;
        @AttrRes
        public static final int actionModeCopyDrawable = 2130772041;
        @AttrRes
        public static final int actionModeCutDrawable = 2130772040;
        @AttrRes
        public static final int actionModeFindDrawable = 2130772045;
        @AttrRes
        public static final int actionModePasteDrawable = 2130772042;
        @AttrRes
        public static final int actionModePopupWindowStyle = 2130772047;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 2130772043;
        @AttrRes
        public static final int actionModeShareDrawable = 2130772044;
        @AttrRes
        public static final int actionModeSplitBackground = 2130772038;
        @AttrRes
        public static final int actionModeStyle = 2130772035;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 2130772046;
        @AttrRes
        public static final int actionOverflowButtonStyle = 2130772023;
        @AttrRes
        public static final int actionOverflowMenuStyle = 2130772024;
        @AttrRes
        public static final int actionProviderClass = 2130772181;
        @AttrRes
        public static final int actionViewClass = 2130772180;
        @AttrRes
        public static final int activityChooserViewStyle = 2130772065;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 2130772100;
        @AttrRes
        public static final int alertDialogCenterButtons = 2130772101;
        @AttrRes
        public static final int alertDialogStyle = 2130772099;
        @AttrRes
        public static final int alertDialogTheme = 2130772102;
        @AttrRes
        public static final int allowStacking = 2130772122;
        /**
         * arrowHeadLength (2130772157) and arrowShaftLength (2130772158) sit inside the run
         * 2130772153 to 2130772160. That run also holds color, spinBars, drawableSize,
         * gapBetweenBars, barLength and thickness, even though those names are scattered through
         * the list.
         */
        @AttrRes
        public static final int arrowHeadLength = 2130772157;
        @AttrRes
        public static final int arrowShaftLength = 2130772158;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 2130772107;
        @AttrRes
        public static final int backText = 2130772239;
        @AttrRes
        public static final int background = 2130771981;
        @AttrRes
        public static final int backgroundSplit = 2130771983;
        @AttrRes
        public static final int backgroundStacked = 2130771982;
        /**
         * backgroundTint (2130772269) and the following backgroundTintMode (2130772270) hold the
         * two highest attribute values. Both sit just above theme at 2130772268.
         */
        @AttrRes
        public static final int backgroundTint = 2130772269;
        @AttrRes
        public static final int backgroundTintMode = 2130772270;
        @AttrRes
        public static final int barLength = 2130772159;
        /**
         * behavior_hideable is 2130772121 and behavior_peekHeight, two fields further down, is
         * 2130772120. behavior_overlapTop, listed between them, jumps to 2130772196, so a shared
         * prefix says nothing about closeness of value.
         */
        @AttrRes
        public static final int behavior_hideable = 2130772121;
        @AttrRes
        public static final int behavior_overlapTop = 2130772196;
        @AttrRes
        public static final int behavior_peekHeight = 2130772120;
        @AttrRes
        public static final int borderWidth = 2130772164;
        @AttrRes
        public static final int borderlessButtonStyle = 2130772062;
        @AttrRes
        public static final int bottomSheetDialogTheme = 2130772150;
        @AttrRes
        public static final int bottomSheetStyle = 2130772151;
        @AttrRes
        public static final int buttonBarButtonStyle = 2130772059;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 2130772105;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 2130772106;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 2130772104;
        @AttrRes
        public static final int buttonBarStyle = 2130772058;
        @AttrRes
        public static final int buttonPanelSideLayout = 2130772000;
        /**
         * buttonSize (2130772210), colorScheme (2130772211) and scopeUris (2130772212) form a
         * consecutive run, though the list separates them widely.
         */
        @AttrRes
        public static final int buttonSize = 2130772210;
        @AttrRes
        public static final int buttonStyle = 2130772108;
        @AttrRes
        public static final int buttonStyleSmall = 2130772109;
        @AttrRes
        public static final int buttonTint = 2130772142;
        @AttrRes
        public static final int buttonTintMode = 2130772143;
        /**
         * canBack is 2130772238. titleText 2130772237, backText 2130772239, moreImg 2130772240 and
         * moreText 2130772241 complete a five-value run around it.
         */
        @AttrRes
        public static final int canBack = 2130772238;
        /**
         * canNav is 2130772170, with name at 2130772167, content at 2130772168, isBottom at
         * 2130772169 and isSwitch at 2130772171 on either side.
         */
        @AttrRes
        public static final int canNav = 2130772170;
        @AttrRes
        public static final int checkboxStyle = 2130772110;
        @AttrRes
        public static final int checkedTextViewStyle = 2130772111;
        /**
         * circleCrop is 2130772177, directly above imageAspectRatio (2130772176) and
         * imageAspectRatioAdjust (2130772175), so these three descend in the reverse of their
         * value order.
         */
        @AttrRes
        public static final int circleCrop = 2130772177;
        /**
         * The four civ_ fields occupy 2130772123 to 2130772126. The order is civ_border_width 123,
         * civ_border_color 124, civ_border_overlay 125 and civ_fill_color 126, which differs from
         * the listing order.
         */
        @AttrRes
        public static final int civ_border_color = 2130772124;
        @AttrRes
        public static final int civ_border_overlay = 2130772125;
        @AttrRes
        public static final int civ_border_width = 2130772123;
        @AttrRes
        public static final int civ_fill_color = 2130772126;
        @AttrRes
        public static final int closeIcon = 2130772201;
        @AttrRes
        public static final int closeItemLayout = 2130771997;
        @AttrRes
        public static final int collapseContentDescription = 2130772260;
        @AttrRes
        public static final int collapseIcon = 2130772259;
        @AttrRes
        public static final int collapsedTitleGravity = 2130772139;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 2130772135;
        /**
         * This int field is named color, as is the nested class R2.color further down.
         * R2.attr.color is the single number 2130772153 and has nothing to do with the identifiers
         * in R2.color.
         */
        @AttrRes
        public static final int color = 2130772153;
        /**
         * R2.attr.colorAccent (2130772092) and R2.color.colorAccent (2131558432) share a simple
         * name. Their values lie about 786340 apart, in different bands.
         */
        @AttrRes
        public static final int colorAccent = 2130772092;
        @AttrRes
        public static final int colorButtonNormal = 2130772096;
        @AttrRes
        public static final int colorControlActivated = 2130772094;
        @AttrRes
        public static final int colorControlHighlight = 2130772095;
        @AttrRes
        public static final int colorControlNormal = 2130772093;
        /**
         * colorPrimary here is 2130772090 and colorPrimaryDark is 2130772091. Their namesakes in
         * R2.color are 2131558434 and 2131558435, so each pair keeps the same relative order in
         * both classes.
         */
        @AttrRes
        public static final int colorPrimary = 2130772090;
        @AttrRes
        public static final int colorPrimaryDark = 2130772091;
        @AttrRes
        public static final int colorScheme = 2130772211;
        @AttrRes
        public static final int colorSwitchThumbNormal = 2130772097;
        @AttrRes
        public static final int commitIcon = 2130772206;
        /**
         * R2.attr.content is 2130772168, while R2.id.content is 2131624102. A switch over view ids
         * must use the id one.
         */
        @AttrRes
        public static final int content = 2130772168;
        @AttrRes
        public static final int contentInsetEnd = 2130771992;
        @AttrRes
        public static final int contentInsetLeft = 2130771993;
        @AttrRes
        public static final int contentInsetRight = 2130771994;
        @AttrRes
        public static final int contentInsetStart = 2130771991;
        @AttrRes
        public static final int contentScrim = 2130772136;
        @AttrRes
        public static final int controlBackground = 2130772098;
        @AttrRes
        public static final int counterEnabled = 2130772246;
        @AttrRes
        public static final int counterMaxLength = 2130772247;
        @AttrRes
        public static final int counterOverflowTextAppearance = 2130772249;
        @AttrRes
        public static final int counterTextAppearance = 2130772248;
        @AttrRes
        public static final int customNavigationLayout = 2130771984;
        @AttrRes
        public static final int defaultQueryHint = 2130772200;
        @AttrRes
        public static final int dialogPreferredPadding = 2130772051;
        @AttrRes
        public static final int dialogTheme = 2130772050;
        @AttrRes
        public static final int displayOptions = 2130771974;
        /**
         * divider here is 2130771980. R2.id.divider is 2131624063, and the two cannot be swapped.
         */
        @AttrRes
        public static final int divider = 2130771980;
        @AttrRes
        public static final int dividerHorizontal = 2130772064;
        @AttrRes
        public static final int dividerPadding = 2130772174;
        @AttrRes
        public static final int dividerVertical = 2130772063;
        @AttrRes
        public static final int drawableSize = 2130772155;
        /**
         * drawerArrowStyle carries the lowest attribute value, 2130771968, and marks the bottom of
         * the attr band.
         */
        @AttrRes
        public static final int drawerArrowStyle = 2130771968;
        @AttrRes
        public static final int dropDownListViewStyle = 2130772082;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 2130772054;
        @AttrRes
        public static final int editTextBackground = 2130772071;
        @AttrRes
        public static final int editTextColor = 2130772070;
        @AttrRes
        public static final int editTextStyle = 2130772112;
        @AttrRes
        public static final int elevation = 2130771995;
        @AttrRes
        public static final int errorEnabled = 2130772244;
        @AttrRes
        public static final int errorTextAppearance = 2130772245;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 2130771999;
        @AttrRes
        public static final int expanded = 2130772005;
        @AttrRes
        public static final int expandedTitleGravity = 2130772140;
        /**
         * The expandedTitle group runs consecutively from 2130772129 to 2130772134. The order is
         * Margin, MarginStart, MarginTop, MarginEnd, MarginBottom, then TextAppearance, unlike the
         * alphabetical listing.
         */
        @AttrRes
        public static final int expandedTitleMargin = 2130772129;
        @AttrRes
        public static final int expandedTitleMarginBottom = 2130772133;
        @AttrRes
        public static final int expandedTitleMarginEnd = 2130772132;
        @AttrRes
        public static final int expandedTitleMarginStart = 2130772130;
        @AttrRes
        public static final int expandedTitleMarginTop = 2130772131;
        @AttrRes
        public static final int expandedTitleTextAppearance = 2130772134;
        @AttrRes
        public static final int fabSize = 2130772162;
        @AttrRes
        public static final int foregroundInsidePadding = 2130772166;
        @AttrRes
        public static final int gapBetweenBars = 2130772156;
        @AttrRes
        public static final int goIcon = 2130772202;
        @AttrRes
        public static final int headerLayout = 2130772188;
        @AttrRes
        public static final int height = 2130771969;
        @AttrRes
        public static final int hideOnContentScroll = 2130771990;
        @AttrRes
        public static final int hintAnimationEnabled = 2130772250;
        @AttrRes
        public static final int hintEnabled = 2130772243;
        @AttrRes
        public static final int hintTextAppearance = 2130772242;
        @AttrRes
        public static final int homeAsUpIndicator = 2130772056;
        @AttrRes
        public static final int homeLayout = 2130771985;
        /**
         * icon here is 2130771978, while R2.id.icon is 2131624010. logo, right after in value, is
         * 2130771979.
         */
        @AttrRes
        public static final int icon = 2130771978;
        @AttrRes
        public static final int iconifiedByDefault = 2130772198;
        @AttrRes
        public static final int imageAspectRatio = 2130772176;
        @AttrRes
        public static final int imageAspectRatioAdjust = 2130772175;
        @AttrRes
        public static final int imageButtonStyle = 2130772072;
        @AttrRes
        public static final int indeterminateProgressStyle = 2130771987;
        @AttrRes
        public static final int initialActivityCount = 2130771998;
        @AttrRes
        public static final int insetForeground = 2130772195;
        @AttrRes
        public static final int isBottom = 2130772169;
        @AttrRes
        public static final int isLightTheme = 2130771970;
        @AttrRes
        public static final int isSwitch = 2130772171;
        @AttrRes
        public static final int itemBackground = 2130772186;
        @AttrRes
        public static final int itemIconTint = 2130772184;
        @AttrRes
        public static final int itemPadding = 2130771989;
        @AttrRes
        public static final int itemTextAppearance = 2130772187;
        @AttrRes
        public static final int itemTextColor = 2130772185;
        /**
         * item_count uses an underscore while its neighbours are camel case. Its value,
         * 2130771971, is among the lowest attribute numbers, far from itemBackground at
         * 2130772186.
         */
        @AttrRes
        public static final int item_count = 2130771971;
        @AttrRes
        public static final int keylines = 2130772144;
        /**
         * layout is 2130772197, and layoutManager, listed next, is 2130772191. Its run-mates
         * spanCount 2130772192, reverseLayout 2130772193 and stackFromEnd 2130772194 appear
         * elsewhere in the list.
         */
        @AttrRes
        public static final int layout = 2130772197;
        @AttrRes
        public static final int layoutManager = 2130772191;
        @AttrRes
        public static final int layout_anchor = 2130772147;
        @AttrRes
        public static final int layout_anchorGravity = 2130772149;
        @AttrRes
        public static final int layout_behavior = 2130772146;
        @AttrRes
        public static final int layout_collapseMode = 2130772127;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier = 2130772128;
        @AttrRes
        public static final int layout_keyline = 2130772148;
        @AttrRes
        public static final int layout_scrollFlags = 2130772006;
        @AttrRes
        public static final int layout_scrollInterpolator = 2130772007;
        @AttrRes
        public static final int listChoiceBackgroundIndicator = 2130772089;
        @AttrRes
        public static final int listDividerAlertDialog = 2130772052;
        @AttrRes
        public static final int listItemLayout = 2130772004;
        @AttrRes
        public static final int listLayout = 2130772001;
        @AttrRes
        public static final int listPopupWindowStyle = 2130772083;
        @AttrRes
        public static final int listPreferredItemHeight = 2130772077;
        @AttrRes
        public static final int listPreferredItemHeightLarge = 2130772079;
        @AttrRes
        public static final int listPreferredItemHeightSmall = 2130772078;
        @AttrRes
        public static final int listPreferredItemPaddingLeft = 2130772080;
        @AttrRes
        public static final int listPreferredItemPaddingRight = 2130772081;
        @AttrRes
        public static final int logo = 2130771979;
        @AttrRes
        public static final int logoDescription = 2130772263;
        @AttrRes
        public static final int maxActionInlineWidth = 2130772213;
        @AttrRes
        public static final int maxButtonHeight = 2130772258;
        @AttrRes
        public static final int measureWithLargestChild = 2130772172;
        @AttrRes
        public static final int menu = 2130772183;
        @AttrRes
        public static final int moreImg = 2130772240;
        @AttrRes
        public static final int moreText = 2130772241;
        @AttrRes
        public static final int multiChoiceItemLayout = 2130772002;
        /**
         * R2.attr.name is 2130772167, while R2.id.name is 2131624055.
         */
        @AttrRes
        public static final int name = 2130772167;
        @AttrRes
        public static final int navigationContentDescription = 2130772262;
        @AttrRes
        public static final int navigationIcon = 2130772261;
        @AttrRes
        public static final int navigationMode = 2130771973;
        @AttrRes
        public static final int overlapAnchor = 2130772189;
        /**
         * paddingEnd is 2130772267 and paddingStart is 2130772266. They sit just under theme and
         * the two backgroundTint entries at the top of the band.
         */
        @AttrRes
        public static final int paddingEnd = 2130772267;
        @AttrRes
        public static final int paddingStart = 2130772266;
        @AttrRes
        public static final int panelBackground = 2130772086;
        @AttrRes
        public static final int panelMenuListTheme = 2130772088;
        @AttrRes
        public static final int panelMenuListWidth = 2130772087;
        @AttrRes
        public static final int popupMenuStyle = 2130772068;
        @AttrRes
        public static final int popupTheme = 2130771996;
        @AttrRes
        public static final int popupWindowStyle = 2130772069;
        @AttrRes
        public static final int preserveIconSpacing = 2130772182;
        @AttrRes
        public static final int pressedTranslationZ = 2130772163;
        @AttrRes
        public static final int progressBarPadding = 2130771988;
        @AttrRes
        public static final int progressBarStyle = 2130771986;
        @AttrRes
        public static final int queryBackground = 2130772208;
        @AttrRes
        public static final int queryHint = 2130772199;
        @AttrRes
        public static final int radioButtonStyle = 2130772113;
        @AttrRes
        public static final int ratingBarStyle = 2130772114;
        @AttrRes
        public static final int ratingBarStyleIndicator = 2130772115;
        @AttrRes
        public static final int ratingBarStyleSmall = 2130772116;
        @AttrRes
        public static final int reverseLayout = 2130772193;
        @AttrRes
        public static final int rippleColor = 2130772161;
        @AttrRes
        public static final int scopeUris = 2130772212;
        @AttrRes
        public static final int searchHintIcon = 2130772204;
        @AttrRes
        public static final int searchIcon = 2130772203;
        @AttrRes
        public static final int searchViewStyle = 2130772076;
        @AttrRes
        public static final int seekBarStyle = 2130772117;
        @AttrRes
        public static final int selectableItemBackground = 2130772060;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 2130772061;
        @AttrRes
        public static final int showAsAction = 2130772178;
        @AttrRes
        public static final int showDividers = 2130772173;
        @AttrRes
        public static final int showText = 2130772220;
        @AttrRes
        public static final int singleChoiceItemLayout = 2130772003;
        @AttrRes
        public static final int spanCount = 2130772192;
        @AttrRes
        public static final int spinBars = 2130772154;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 2130772055;
        @AttrRes
        public static final int spinnerStyle = 2130772118;
        @AttrRes
        public static final int splitTrack = 2130772219;
        @AttrRes
        public static final int srcCompat = 2130772008;
        @AttrRes
        public static final int stackFromEnd = 2130772194;
        @AttrRes
        public static final int state_above_anchor = 2130772190;
        @AttrRes
        public static final int statusBarBackground = 2130772145;
        @AttrRes
        public static final int statusBarScrim = 2130772137;
        @AttrRes
        public static final int submitBackground = 2130772209;
        @AttrRes
        public static final int subtitle = 2130771975;
        @AttrRes
        public static final int subtitleTextAppearance = 2130772252;
        @AttrRes
        public static final int subtitleTextColor = 2130772265;
        @AttrRes
        public static final int subtitleTextStyle = 2130771977;
        @AttrRes
        public static final int suggestionRowLayout = 2130772207;
        @AttrRes
        public static final int switchMinWidth = 2130772217;
        @AttrRes
        public static final int switchPadding = 2130772218;
        @AttrRes
        public static final int switchStyle = 2130772119;
        @AttrRes
        public static final int switchTextAppearance = 2130772216;
        @AttrRes
        public static final int tabBackground = 2130772224;
        @AttrRes
        public static final int tabContentStart = 2130772223;
        @AttrRes
        public static final int tabGravity = 2130772226;
        @AttrRes
        public static final int tabIndicatorColor = 2130772221;
        @AttrRes
        public static final int tabIndicatorHeight = 2130772222;
        @AttrRes
        public static final int tabMaxWidth = 2130772228;
        @AttrRes
        public static final int tabMinWidth = 2130772227;
        @AttrRes
        public static final int tabMode = 2130772225;
        /**
         * The tabPadding fields use 2130772232 to 2130772236. The values are Start 232, Top 233,
         * End 234, Bottom 235 and the plain tabPadding 236, so the field without a suffix has the
         * highest value.
         */
        @AttrRes
        public static final int tabPadding = 2130772236;
        @AttrRes
        public static final int tabPaddingBottom = 2130772235;
        @AttrRes
        public static final int tabPaddingEnd = 2130772234;
        @AttrRes
        public static final int tabPaddingStart = 2130772232;
        @AttrRes
        public static final int tabPaddingTop = 2130772233;
        @AttrRes
        public static final int tabSelectedTextColor = 2130772231;
        @AttrRes
        public static final int tabTextAppearance = 2130772229;
        @AttrRes
        public static final int tabTextColor = 2130772230;
        @AttrRes
        public static final int textAllCaps = 2130772009;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 2130772048;
        @AttrRes
        public static final int textAppearanceListItem = 2130772084;
        @AttrRes
        public static final int textAppearanceListItemSmall = 2130772085;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 2130772074;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 2130772073;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 2130772049;
        @AttrRes
        public static final int textColorAlertDialogListItem = 2130772103;
        @AttrRes
        public static final int textColorError = 2130772152;
        @AttrRes
        public static final int textColorSearchUrl = 2130772075;
        /**
         * theme is 2130772268, three below the band's top value of 2130772270.
         */
        @AttrRes
        public static final int theme = 2130772268;
        @AttrRes
        public static final int thickness = 2130772160;
        @AttrRes
        public static final int thumbTextPadding = 2130772215;
        /**
         * title is 2130771972, one of the lowest attribute values. R2.id.title is the unrelated
         * 2131624011.
         */
        @AttrRes
        public static final int title = 2130771972;
        @AttrRes
        public static final int titleEnabled = 2130772141;
        @AttrRes
        public static final int titleMarginBottom = 2130772257;
        @AttrRes
        public static final int titleMarginEnd = 2130772255;
        @AttrRes
        public static final int titleMarginStart = 2130772254;
        @AttrRes
        public static final int titleMarginTop = 2130772256;
        /**
         * The titleMargin fields run 2130772253 to 2130772257. The values are titleMargins 253,
         * Start 254, End 255, Top 256 and Bottom 257.
         */
        @AttrRes
        public static final int titleMargins = 2130772253;
        @AttrRes
        public static final int titleText = 2130772237;
        @AttrRes
        public static final int titleTextAppearance = 2130772251;
        @AttrRes
        public static final int titleTextColor = 2130772264;
        @AttrRes
        public static final int titleTextStyle = 2130771976;
        @AttrRes
        public static final int toolbarId = 2130772138;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 2130772067;
        @AttrRes
        public static final int toolbarStyle = 2130772066;
        @AttrRes
        public static final int track = 2130772214;
        @AttrRes
        public static final int useCompatPadding = 2130772165;
        @AttrRes
        public static final int voiceIcon = 2130772205;
        /**
         * windowActionBar (2130772010), windowNoTitle (2130772011), windowActionBarOverlay
         * (2130772012) and windowActionModeOverlay (2130772013) are consecutive, though the list
         * puts windowNoTitle last.
         */
        @AttrRes
        public static final int windowActionBar = 2130772010;
        @AttrRes
        public static final int windowActionBarOverlay = 2130772012;
        @AttrRes
        public static final int windowActionModeOverlay = 2130772013;
        /**
         * The six fixed and minimum size fields run 2130772014 to 2130772019. The values are
         * FixedWidthMajor 014, FixedHeightMinor 015, FixedWidthMinor 016, FixedHeightMajor 017,
         * MinWidthMajor 018 and MinWidthMinor 019.
         */
        @AttrRes
        public static final int windowFixedHeightMajor = 2130772017;
        @AttrRes
        public static final int windowFixedHeightMinor = 2130772015;
        @AttrRes
        public static final int windowFixedWidthMajor = 2130772014;
        @AttrRes
        public static final int windowFixedWidthMinor = 2130772016;
        @AttrRes
        public static final int windowMinWidthMajor = 2130772018;
        @AttrRes
        public static final int windowMinWidthMinor = 2130772019;
        @AttrRes
        public static final int windowNoTitle = 2130772011;
    }

    /**
     * Eight boolean identifiers fill 2131230720 to 2131230727. Checked one by one, the values are
     * 723, 721, 724, 720, 725, 722, 726 and 727, so each number in the range is used exactly once.
     */
    public static final class bool {
        /**
         * abc_action_bar_embed_tabs is 2131230723, and abc_action_bar_embed_tabs_pre_jb, listed
         * next, is 2131230721. The names differ only by a suffix, and the values are two apart.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2131230723;
        @BoolRes
        public static final int abc_action_bar_embed_tabs_pre_jb = 2131230721;
        @BoolRes
        public static final int abc_action_bar_expanded_action_views_exclusive = 2131230724;
        /**
         * abc_allow_stacked_button_bar holds the lowest boolean value, 2131230720, though it is
         * listed fourth.
         */
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2131230720;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131230725;
        @BoolRes
        public static final int abc_config_allowActionMenuItemTextWithIcon = 2131230722;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 2131230726;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131230727;
    }

    /**
     * Colour identifiers run from 2131558400 (Gray) to 2131558561 (userinfo_concern_color). Values
     * above 2131558540 (yellow) are interleaved through the list rather than grouped at its end.
     * Several names here, such as background, colorAccent, colorPrimary and red, also exist in
     * other nested classes with unrelated values.
     */
    public static final class color {
        /**
         * Gray (2131558400) and gray (2131558471) are separate fields, because Java names are
         * case-sensitive. Picking the wrong one still compiles.
         */
        @ColorRes
        public static final int Gray = 2131558400;
        /**
         * This entry is 2131558541, the first value above yellow's 2131558540, so it belongs to
         * the upper run of colour numbers rather than to the sequence of its alphabetical
         * neighbours.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 2131558541;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 2131558542;
        @ColorRes
        public static final int abc_color_highlight_material = 2131558543;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 2131558401;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 2131558544;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 2131558545;
        @ColorRes
        public static final int abc_primary_text_material_dark = 2131558546;
        @ColorRes
        public static final int abc_primary_text_material_light = 2131558547;
        @ColorRes
        public static final int abc_search_url_text = 2131558548;
        @ColorRes
        public static final int abc_search_url_text_normal = 2131558402;
        @ColorRes
        public static final int abc_search_url_text_pressed = 2131558403;
        @ColorRes
        public static final int abc_search_url_text_selected = 2131558404;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 2131558549;
        @ColorRes
        public static final int abc_secondary_text_material_light = 2131558550;
        @ColorRes
        public static final int accent_material_dark = 2131558405;
        @ColorRes
        public static final int accent_material_light = 2131558406;
        /**
         * R2.color.background is 2131558407, which is unrelated to R2.attr.background at
         * 2130771981.
         */
        @ColorRes
        public static final int background = 2131558407;
        @ColorRes
        public static final int background_floating_material_dark = 2131558408;
        @ColorRes
        public static final int background_floating_material_light = 2131558409;
        /**
         * background_gray1 to background_gray4 are consecutive, from 2131558410 to 2131558413.
         */
        @ColorRes
        public static final int background_gray1 = 2131558410;
        @ColorRes
        public static final int background_gray2 = 2131558411;
        @ColorRes
        public static final int background_gray3 = 2131558412;
        @ColorRes
        public static final int background_gray4 = 2131558413;
        @ColorRes
        public static final int background_material_dark = 2131558414;
        @ColorRes
        public static final int background_material_light = 2131558415;
        @ColorRes
        public static final int black = 2131558416;
        @ColorRes
        public static final int blue = 2131558417;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 2131558418;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 2131558419;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 2131558420;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 2131558421;
        @ColorRes
        public static final int bright_foreground_material_dark = 2131558422;
        @ColorRes
        public static final int bright_foreground_material_light = 2131558423;
        /**
         * Each plain entry here is paired with a _hover entry one value higher. btn_blue is
         * 2131558424 with hover 425, btn_red is 426 with hover 427, and btn_text is 428 with hover
         * 429.
         */
        @ColorRes
        public static final int btn_blue = 2131558424;
        @ColorRes
        public static final int btn_blue_hover = 2131558425;
        @ColorRes
        public static final int btn_red = 2131558426;
        @ColorRes
        public static final int btn_red_hover = 2131558427;
        @ColorRes
        public static final int btn_text = 2131558428;
        @ColorRes
        public static final int btn_text_hover = 2131558429;
        @ColorRes
        public static final int button_material_dark = 2131558430;
        @ColorRes
        public static final int button_material_light = 2131558431;
        /**
         * colorAccent, colorMask, colorPrimary and colorPrimaryDark are 2131558432 to 2131558435
         * in listing order. Their attribute namesakes live in the separate attr band.
         */
        @ColorRes
        public static final int colorAccent = 2131558432;
        @ColorRes
        public static final int colorMask = 2131558433;
        @ColorRes
        public static final int colorPrimary = 2131558434;
        @ColorRes
        public static final int colorPrimaryDark = 2131558435;
        @ColorRes
        public static final int common_action_bar_splitter = 2131558436;
        @ColorRes
        public static final int common_google_signin_btn_text_dark = 2131558551;
        @ColorRes
        public static final int common_google_signin_btn_text_dark_default = 2131558437;
        @ColorRes
        public static final int common_google_signin_btn_text_dark_disabled = 2131558438;
        @ColorRes
        public static final int common_google_signin_btn_text_dark_focused = 2131558439;
        @ColorRes
        public static final int common_google_signin_btn_text_dark_pressed = 2131558440;
        @ColorRes
        public static final int common_google_signin_btn_text_light = 2131558552;
        @ColorRes
        public static final int common_google_signin_btn_text_light_default = 2131558441;
        @ColorRes
        public static final int common_google_signin_btn_text_light_disabled = 2131558442;
        @ColorRes
        public static final int common_google_signin_btn_text_light_focused = 2131558443;
        @ColorRes
        public static final int common_google_signin_btn_text_light_pressed = 2131558444;
        @ColorRes
        public static final int common_plus_signin_btn_text_dark = 2131558553;
        @ColorRes
        public static final int common_plus_signin_btn_text_dark_default = 2131558445;
        @ColorRes
        public static final int common_plus_signin_btn_text_dark_disabled = 2131558446;
        @ColorRes
        public static final int common_plus_signin_btn_text_dark_focused = 2131558447;
        @ColorRes
        public static final int common_plus_signin_btn_text_dark_pressed = 2131558448;
        @ColorRes
        public static final int common_plus_signin_btn_text_light = 2131558554;
        @ColorRes
        public static final int common_plus_signin_btn_text_light_default = 2131558449;
        @ColorRes
        public static final int common_plus_signin_btn_text_light_disabled = 2131558450;
        @ColorRes
        public static final int common_plus_signin_btn_text_light_focused = 2131558451;
        @ColorRes
        public static final int common_plus_signin_btn_text_light_pressed = 2131558452;
        @ColorRes
        public static final int design_fab_shadow_end_color = 2131558453;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 2131558454;
        @ColorRes
        public static final int design_fab_shadow_start_color = 2131558455;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 2131558456;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 2131558457;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 2131558458;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 2131558459;
        @ColorRes
        public static final int design_snackbar_background_color = 2131558460;
        @ColorRes
        public static final int design_textinput_error_color_dark = 2131558461;
        @ColorRes
        public static final int design_textinput_error_color_light = 2131558462;
        /**
         * dialogColor is 2131558463 and dialogTxtColor is 2131558464. txtcolor (2131558538) and
         * text_color (2131558560) are further fields with similar names, and all four hold
         * different values.
         */
        @ColorRes
        public static final int dialogColor = 2131558463;
        @ColorRes
        public static final int dialogTxtColor = 2131558464;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 2131558465;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 2131558466;
        @ColorRes
        public static final int dim_foreground_material_dark = 2131558467;
        @ColorRes
        public static final int dim_foreground_material_light = 2131558468;
        @ColorRes
        public static final int foreground_material_dark = 2131558469;
        @ColorRes
        public static final int foreground_material_light = 2131558470;
        /**
         * gray is 2131558471, distinct from Gray at 2131558400. gray_black, gray_light and
         * gray_white follow at 472, 473 and 474.
         */
        @ColorRes
        public static final int gray = 2131558471;
        @ColorRes
        public static final int gray_black = 2131558472;
        @ColorRes
        public static final int gray_light = 2131558473;
        @ColorRes
        public static final int gray_white = 2131558474;
        @ColorRes
        public static final int green = 2131558475;
        /**
         * half_transparent is 2131558476, which is not derived from transparent at 2131558537.
         * Each is an independent identifier.
         */
        @ColorRes
        public static final int half_transparent = 2131558476;
        @ColorRes
        public static final int highlighted_text_material_dark = 2131558477;
        @ColorRes
        public static final int highlighted_text_material_light = 2131558478;
        @ColorRes
        public static final int hint_foreground_material_dark = 2131558479;
        @ColorRes
        public static final int hint_foreground_material_light = 2131558480;
        @ColorRes
        public static final int line = 2131558481;
        @ColorRes
        public static final int line_btn = 2131558482;
        @ColorRes
        public static final int list_divider = 2131558483;
        @ColorRes
        public static final int material_blue_grey_800 = 2131558484;
        @ColorRes
        public static final int material_blue_grey_900 = 2131558485;
        @ColorRes
        public static final int material_blue_grey_950 = 2131558486;
        @ColorRes
        public static final int material_deep_teal_200 = 2131558487;
        @ColorRes
        public static final int material_deep_teal_500 = 2131558488;
        @ColorRes
        public static final int material_grey_100 = 2131558489;
        @ColorRes
        public static final int material_grey_300 = 2131558490;
        @ColorRes
        public static final int material_grey_50 = 2131558491;
        @ColorRes
        public static final int material_grey_600 = 2131558492;
        @ColorRes
        public static final int material_grey_800 = 2131558493;
        @ColorRes
        public static final int material_grey_850 = 2131558494;
        @ColorRes
        public static final int material_grey_900 = 2131558495;
        /**
         * nav_bottom_back, nav_bottom_n and nav_bottom_s are consecutive at 2131558496, 497 and
         * 498.
         */
        @ColorRes
        public static final int nav_bottom_back = 2131558496;
        @ColorRes
        public static final int nav_bottom_n = 2131558497;
        @ColorRes
        public static final int nav_bottom_s = 2131558498;
        @ColorRes
        public static final int orange = 2131558499;
        @ColorRes
        public static final int panel_black = 2131558500;
        @ColorRes
        public static final int pink = 2131558501;
        /**
         * practice_checkbox is 2131558555, in the upper run above yellow, while its neighbours
         * pink (501) and primary_dark_material_dark (502) stay in the lower run.
         */
        @ColorRes
        public static final int practice_checkbox = 2131558555;
        @ColorRes
        public static final int primary_dark_material_dark = 2131558502;
        @ColorRes
        public static final int primary_dark_material_light = 2131558503;
        @ColorRes
        public static final int primary_material_dark = 2131558504;
        @ColorRes
        public static final int primary_material_light = 2131558505;
        @ColorRes
        public static final int primary_text_default_material_dark = 2131558506;
        @ColorRes
        public static final int primary_text_default_material_light = 2131558507;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 2131558508;
        @ColorRes
        public static final int primary_text_disabled_material_light = 2131558509;
        /**
         * R2.color.red is 2131558510, while R2.drawable.red is 2130837829. The first is for colour
         * lookups and the second for drawable lookups.
         */
        @ColorRes
        public static final int red = 2131558510;
        @ColorRes
        public static final int ripple_material_dark = 2131558511;
        @ColorRes
        public static final int ripple_material_light = 2131558512;
        @ColorRes
        public static final int secondary_text_default_material_dark = 2131558513;
        @ColorRes
        public static final int secondary_text_default_material_light = 2131558514;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 2131558515;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 2131558516;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 2131558517;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 2131558518;
        /**
         * switch_thumb_material_dark is 2131558556, while switch_thumb_normal_material_dark is
         * 2131558519. One word separates the names, but the values lie in different runs.
         */
        @ColorRes
        public static final int switch_thumb_material_dark = 2131558556;
        @ColorRes
        public static final int switch_thumb_material_light = 2131558557;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 2131558519;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 2131558520;
        @ColorRes
        public static final int tencent_tls_ui_background = 2131558521;
        @ColorRes
        public static final int tencent_tls_ui_black = 2131558522;
        @ColorRes
        public static final int tencent_tls_ui_countryCodeColor = 2131558523;
        @ColorRes
        public static final int tencent_tls_ui_deepgray = 2131558524;
        @ColorRes
        public static final int tencent_tls_ui_defaultButtonColor = 2131558525;
        @ColorRes
        public static final int tencent_tls_ui_gray = 2131558526;
        @ColorRes
        public static final int tencent_tls_ui_pressedButtonColor = 2131558527;
        @ColorRes
        public static final int tencent_tls_ui_shadowgray = 2131558528;
        @ColorRes
        public static final int tencent_tls_ui_titleBackground = 2131558529;
        @ColorRes
        public static final int tencent_tls_ui_titleFontColor = 2131558530;
        @ColorRes
        public static final int tencent_tls_ui_transparent = 2131558531;
        @ColorRes
        public static final int tencent_tls_ui_txt_color = 2131558558;
        @ColorRes
        public static final int tencent_tls_ui_white = 2131558532;
        /**
         * text_blue1 and text_blue2 are 2131558533 and 534, and text_gray1 and text_gray2 follow
         * at 535 and 536.
         */
        @ColorRes
        public static final int text_blue1 = 2131558533;
        @ColorRes
        public static final int text_blue2 = 2131558534;
        @ColorRes
        public static final int text_btn = 2131558559;
        /**
         * text_color is 2131558560, next to text_btn at 559, both above yellow. txtcolor, listed
         * later, is the unrelated 2131558538.
         */
        @ColorRes
        public static final int text_color = 2131558560;
        @ColorRes
        public static final int text_gray1 = 2131558535;
        @ColorRes
        public static final int text_gray2 = 2131558536;
        @ColorRes
        public static final int transparent = 2131558537;
        @ColorRes
        public static final int txtcolor = 2131558538;
        /**
         * userinfo_concern_color is 2131558561, the highest colour value, though yellow is the
         * last field listed.
         */
        @ColorRes
        public static final int userinfo_concern_color = 2131558561;
        @ColorRes
        public static final int white = 2131558539;
        /**
         * yellow is listed last but holds 2131558540, which is 21 below the band's top.
         */
        @ColorRes
        public static final int yellow = 2131558540;
    }

    /**
     * Dimension identifiers run from 2131296256 to 2131296379. Each value only names a dimension
     * resource: reading one as a size in pixels or dp gives a meaningless number such as
     * 2131296367 for padding10.
     */
    public static final class dimen {
        /**
         * abc_action_bar_content_inset_material is listed first but is 2131296269. The entry
         * listed second, abc_action_bar_default_height_material, is 2131296257.
         */
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 2131296269;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 2131296257;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 2131296270;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 2131296271;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 2131296283;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 2131296284;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 2131296285;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 2131296258;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 2131296286;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 2131296287;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131296288;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 2131296289;
        @DimenRes
        public static final int abc_action_button_min_height_material = 2131296290;
        @DimenRes
        public static final int abc_action_button_min_width_material = 2131296291;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 2131296292;
        /**
         * abc_alert_dialog_button_bar_height holds the lowest dimension value, 2131296256.
         */
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 2131296256;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 2131296293;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 2131296294;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 2131296295;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 2131296296;
        @DimenRes
        public static final int abc_config_prefDialogWidth = 2131296261;
        @DimenRes
        public static final int abc_control_corner_material = 2131296297;
        @DimenRes
        public static final int abc_control_inset_material = 2131296298;
        @DimenRes
        public static final int abc_control_padding_material = 2131296299;
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 2131296262;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 2131296263;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 2131296264;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 2131296265;
        @DimenRes
        public static final int abc_dialog_list_padding_vertical_material = 2131296300;
        @DimenRes
        public static final int abc_dialog_min_width_major = 2131296266;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 2131296267;
        @DimenRes
        public static final int abc_dialog_padding_material = 2131296301;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 2131296302;
        /**
         * abc_disabled_alpha_material_dark is 2131296303, while the similarly named
         * disabled_alpha_material_dark is 2131296355. They are separate identifiers.
         */
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 2131296303;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 2131296304;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 2131296305;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 2131296306;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 2131296307;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 2131296308;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 2131296309;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 2131296310;
        @DimenRes
        public static final int abc_floating_window_z = 2131296311;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 2131296312;
        @DimenRes
        public static final int abc_panel_menu_list_width = 2131296313;
        @DimenRes
        public static final int abc_search_view_preferred_width = 2131296314;
        @DimenRes
        public static final int abc_search_view_text_min_width = 2131296268;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 2131296315;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 2131296316;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 2131296317;
        @DimenRes
        public static final int abc_switch_padding = 2131296280;
        @DimenRes
        public static final int abc_text_size_body_1_material = 2131296318;
        @DimenRes
        public static final int abc_text_size_body_2_material = 2131296319;
        @DimenRes
        public static final int abc_text_size_button_material = 2131296320;
        @DimenRes
        public static final int abc_text_size_caption_material = 2131296321;
        /**
         * The four display text sizes are consecutive, from 2131296322 to 2131296325, for
         * display_1 to display_4.
         */
        @DimenRes
        public static final int abc_text_size_display_1_material = 2131296322;
        @DimenRes
        public static final int abc_text_size_display_2_material = 2131296323;
        @DimenRes
        public static final int abc_text_size_display_3_material = 2131296324;
        @DimenRes
        public static final int abc_text_size_display_4_material = 2131296325;
        @DimenRes
        public static final int abc_text_size_headline_material = 2131296326;
        @DimenRes
        public static final int abc_text_size_large_material = 2131296327;
        @DimenRes
        public static final int abc_text_size_medium_material = 2131296328;
        @DimenRes
        public static final int abc_text_size_menu_material = 2131296329;
        @DimenRes
        public static final int abc_text_size_small_material = 2131296330;
        @DimenRes
        public static final int abc_text_size_subhead_material = 2131296331;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 2131296259;
        @DimenRes
        public static final int abc_text_size_title_material = 2131296332;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 2131296260;
        /**
         * activity_horizontal_margin is 2131296281, while activity_vertical_margin on the next
         * field is 2131296333. Paired names can sit 52 values apart.
         */
        @DimenRes
        public static final int activity_horizontal_margin = 2131296281;
        @DimenRes
        public static final int activity_vertical_margin = 2131296333;
        @DimenRes
        public static final int design_appbar_elevation = 2131296334;
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 2131296335;
        @DimenRes
        public static final int design_bottom_sheet_modal_peek_height = 2131296336;
        @DimenRes
        public static final int design_fab_border_width = 2131296337;
        @DimenRes
        public static final int design_fab_elevation = 2131296338;
        @DimenRes
        public static final int design_fab_image_size = 2131296339;
        /**
         * design_fab_size_mini and design_fab_size_normal are adjacent at 2131296340 and
         * 2131296341.
         */
        @DimenRes
        public static final int design_fab_size_mini = 2131296340;
        @DimenRes
        public static final int design_fab_size_normal = 2131296341;
        @DimenRes
        public static final int design_fab_translation_z_pressed = 2131296342;
        @DimenRes
        public static final int design_navigation_elevation = 2131296343;
        @DimenRes
        public static final int design_navigation_icon_padding = 2131296344;
        @DimenRes
        public static final int design_navigation_icon_size = 2131296345;
        @DimenRes
        public static final int design_navigation_max_width = 2131296272;
        @DimenRes
        public static final int design_navigation_padding_bottom = 2131296346;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 2131296347;
        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 2131296273;
        @DimenRes
        public static final int design_snackbar_background_corner_radius = 2131296274;
        @DimenRes
        public static final int design_snackbar_elevation = 2131296348;
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 2131296275;
        @DimenRes
        public static final int design_snackbar_max_width = 2131296276;
        @DimenRes
        public static final int design_snackbar_min_width = 2131296277;
        @DimenRes
        public static final int design_snackbar_padding_horizontal = 2131296349;
        @DimenRes
        public static final int design_snackbar_padding_vertical = 2131296350;
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 2131296278;
        @DimenRes
        public static final int design_snackbar_text_size = 2131296351;
        @DimenRes
        public static final int design_tab_max_width = 2131296352;
        @DimenRes
        public static final int design_tab_scrollable_min_width = 2131296279;
        @DimenRes
        public static final int design_tab_text_size = 2131296353;
        @DimenRes
        public static final int design_tab_text_size_2line = 2131296354;
        @DimenRes
        public static final int disabled_alpha_material_dark = 2131296355;
        @DimenRes
        public static final int disabled_alpha_material_light = 2131296356;
        @DimenRes
        public static final int fab_margin = 2131296357;
        @DimenRes
        public static final int highlight_alpha_material_colored = 2131296358;
        @DimenRes
        public static final int highlight_alpha_material_dark = 2131296359;
        @DimenRes
        public static final int highlight_alpha_material_light = 2131296360;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131296361;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131296362;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 2131296363;
        @DimenRes
        public static final int notification_large_icon_height = 2131296364;
        @DimenRes
        public static final int notification_large_icon_width = 2131296365;
        @DimenRes
        public static final int notification_subtext_size = 2131296366;
        /**
         * The 10 in padding10 is part of the name only. The field holds the identifier 2131296367,
         * not a size.
         */
        @DimenRes
        public static final int padding10 = 2131296367;
        @DimenRes
        public static final int tencent_tls_ui_activity_horizontal_margin = 2131296282;
        @DimenRes
        public static final int tencent_tls_ui_activity_vertical_margin = 2131296368;
        @DimenRes
        public static final int tencent_tls_ui_buttonFontSize = 2131296369;
        @DimenRes
        public static final int tencent_tls_ui_edittext_height = 2131296370;
        @DimenRes
        public static final int tencent_tls_ui_edittext_leftpadding = 2131296371;
        @DimenRes
        public static final int tencent_tls_ui_edittext_margin = 2131296372;
        @DimenRes
        public static final int tencent_tls_ui_edittext_rightpadding = 2131296373;
        @DimenRes
        public static final int tencent_tls_ui_titleBarHeight = 2131296374;
        @DimenRes
        public static final int tencent_tls_ui_titleFontSize = 2131296375;
        /**
         * text_title_l, text_title_m and text_title_s are 2131296376, 377 and 378.
         */
        @DimenRes
        public static final int text_title_l = 2131296376;
        @DimenRes
        public static final int text_title_m = 2131296377;
        @DimenRes
        public static final int text_title_s = 2131296378;
        /**
         * title_height is both the last field and the highest dimension value, 2131296379.
         */
        @DimenRes
        public static final int title_height = 2131296379;
    }

    /**
     * Drawable identifiers start at 2130837504 and end at 2130837968. Listed entries mostly rise
     * one by one up to 2130837965, but three fields jump to 2130837966 through 2130837968 out of
     * list order.
     */
    public static final class drawable {
        /**
         * abc_ab_share_pack_mtrl_alpha holds the lowest drawable value, 2130837504.
         */
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2130837504;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 2130837505;
        @DrawableRes
        public static final int abc_btn_borderless_material = 2130837506;
        @DrawableRes
        public static final int abc_btn_check_material = 2130837507;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 2130837508;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 2130837509;
        @DrawableRes
        public static final int abc_btn_colored_material = 2130837510;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 2130837511;
        @DrawableRes
        public static final int abc_btn_radio_material = 2130837512;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 2130837513;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 2130837514;
        @DrawableRes
        public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837515;
        @DrawableRes
        public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837516;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837517;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837518;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 2130837519;
        @DrawableRes
        public static final int abc_cab_background_top_material = 2130837520;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 2130837521;
        @DrawableRes
        public static final int abc_control_background_material = 2130837522;
        @DrawableRes
        public static final int abc_dialog_material_background_dark = 2130837523;
        @DrawableRes
        public static final int abc_dialog_material_background_light = 2130837524;
        @DrawableRes
        public static final int abc_edit_text_material = 2130837525;
        @DrawableRes
        public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837526;
        @DrawableRes
        public static final int abc_ic_clear_mtrl_alpha = 2130837527;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837528;
        @DrawableRes
        public static final int abc_ic_go_search_api_mtrl_alpha = 2130837529;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837530;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 2130837531;
        @DrawableRes
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837532;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837533;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837534;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 2130837535;
        @DrawableRes
        public static final int abc_ic_search_api_mtrl_alpha = 2130837536;
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 2130837537;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 2130837538;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 2130837539;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 2130837540;
        @DrawableRes
        public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837541;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 2130837542;
        @DrawableRes
        public static final int abc_item_background_holo_light = 2130837543;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 2130837544;
        @DrawableRes
        public static final int abc_list_focused_holo = 2130837545;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 2130837546;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 2130837547;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 2130837548;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 2130837549;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 2130837550;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 2130837551;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 2130837552;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 2130837553;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 2130837554;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837555;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 2130837556;
        @DrawableRes
        public static final int abc_ratingbar_full_material = 2130837557;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 2130837558;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 2130837559;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 2130837560;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2130837561;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2130837562;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 2130837563;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 2130837564;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 2130837565;
        @DrawableRes
        public static final int abc_seekbar_track_material = 2130837566;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 2130837567;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 2130837568;
        @DrawableRes
        public static final int abc_switch_thumb_material = 2130837569;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 2130837570;
        @DrawableRes
        public static final int abc_tab_indicator_material = 2130837571;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 2130837572;
        @DrawableRes
        public static final int abc_text_cursor_material = 2130837573;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 2130837574;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 2130837575;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 2130837576;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 2130837577;
        @DrawableRes
        public static final int abc_textfield_search_material = 2130837578;
        @DrawableRes
        public static final int activity_content_4_nor = 2130837579;
        @DrawableRes
        public static final int add = 2130837580;
        @DrawableRes
        public static final int add2 = 2130837581;
        /**
         * agree (2130837582), agree2 (583), agree2_hover (584) and agree_hover (585) follow
         * listing order. R2.string.agree is an unrelated 2131165267.
         */
        @DrawableRes
        public static final int agree = 2130837582;
        @DrawableRes
        public static final int agree2 = 2130837583;
        @DrawableRes
        public static final int agree2_hover = 2130837584;
        @DrawableRes
        public static final int agree_hover = 2130837585;
        @DrawableRes
        public static final int ani_progress_circular = 2130837586;
        @DrawableRes
        public static final int animation_voice = 2130837587;
        @DrawableRes
        public static final int banner_top_1_nor = 2130837588;
        @DrawableRes
        public static final int bar = 2130837589;
        @DrawableRes
        public static final int beijing_content_2_nor = 2130837590;
        @DrawableRes
        public static final int bg_btn_code = 2130837591;
        @DrawableRes
        public static final int bg_btn_main = 2130837592;
        @DrawableRes
        public static final int bg_btn_main_red = 2130837593;
        @DrawableRes
        public static final int bg_bubble_blue = 2130837594;
        @DrawableRes
        public static final int bg_bubble_gray = 2130837595;
        @DrawableRes
        public static final int bg_check_user = 2130837596;
        @DrawableRes
        public static final int bg_checkbox_practice_right = 2130837597;
        @DrawableRes
        public static final int bg_checkbox_practice_select = 2130837598;
        @DrawableRes
        public static final int bg_checkbox_practice_wrong = 2130837599;
        @DrawableRes
        public static final int bg_img_legal = 2130837600;
        @DrawableRes
        public static final int bg_img_legal_white = 2130837601;
        @DrawableRes
        public static final int bg_img_signface = 2130837602;
        @DrawableRes
        public static final int bg_input_common = 2130837603;
        @DrawableRes
        public static final int bg_inputbox = 2130837604;
        @DrawableRes
        public static final int bg_loading = 2130837605;
        @DrawableRes
        public static final int bg_negative_btn = 2130837606;
        @DrawableRes
        public static final int bg_positive_btn = 2130837607;
        @DrawableRes
        public static final int bg_search_inputbox = 2130837608;
        @DrawableRes
        public static final int bg_tab_text = 2130837609;
        @DrawableRes
        public static final int bg_txt_com_come = 2130837610;
        @DrawableRes
        public static final int bg_txt_com_id = 2130837611;
        @DrawableRes
        public static final int bg_txt_com_not_come = 2130837612;
        @DrawableRes
        public static final int bg_txt_community_time = 2130837613;
        @DrawableRes
        public static final int bg_txt_userinfo_year = 2130837614;
        @DrawableRes
        public static final int bg_voice_sending = 2130837615;
        @DrawableRes
        public static final int bianji_content_1_nor_x = 2130837616;
        @DrawableRes
        public static final int bianji_touxiang_content_1_nor_x = 2130837617;
        @DrawableRes
        public static final int big_dianzan_content_2_nor = 2130837618;
        @DrawableRes
        public static final int big_zhuanfa_tab_bar_3_nor = 2130837619;
        @DrawableRes
        public static final int btn_group = 2130837620;
        @DrawableRes
        public static final int btn_person = 2130837621;
        @DrawableRes
        public static final int btn_send = 2130837622;
        @DrawableRes
        public static final int btn_video = 2130837623;
        @DrawableRes
        public static final int btn_video_hover = 2130837624;
        @DrawableRes
        public static final int btn_video_record = 2130837625;
        @DrawableRes
        public static final int btn_voice_normal = 2130837626;
        @DrawableRes
        public static final int btn_voice_pressed = 2130837627;
        @DrawableRes
        public static final int bubble_blue = 2130837628;
        @DrawableRes
        public static final int bubble_blue_hover = 2130837629;
        @DrawableRes
        public static final int bubble_gray = 2130837630;
        @DrawableRes
        public static final int bubble_gray_hover = 2130837631;
        @DrawableRes
        public static final int bujige_content_1_nor = 2130837632;
        /**
         * chat is 2130837633 and chat_hover is 2130837634.
         */
        @DrawableRes
        public static final int chat = 2130837633;
        @DrawableRes
        public static final int chat_hover = 2130837634;
        /**
         * R2.drawable.chatroom is 2130837635, while R2.string.chatroom is 2131165324.
         */
        @DrawableRes
        public static final int chatroom = 2130837635;
        @DrawableRes
        public static final int chazhaolvshi_content_2_nor = 2130837636;
        @DrawableRes
        public static final int chazhaolvsuo_content_3_nor = 2130837637;
        @DrawableRes
        public static final int close = 2130837638;
        @DrawableRes
        public static final int close_1 = 2130837639;
        @DrawableRes
        public static final int come_content_1_defa = 2130837640;
        @DrawableRes
        public static final int common_full_open_on_phone = 2130837641;
        @DrawableRes
        public static final int common_google_signin_btn_icon_dark = 2130837642;
        @DrawableRes
        public static final int common_google_signin_btn_icon_dark_disabled = 2130837643;
        @DrawableRes
        public static final int common_google_signin_btn_icon_dark_focused = 2130837644;
        @DrawableRes
        public static final int common_google_signin_btn_icon_dark_normal = 2130837645;
        @DrawableRes
        public static final int common_google_signin_btn_icon_dark_pressed = 2130837646;
        @DrawableRes
        public static final int common_google_signin_btn_icon_light = 2130837647;
        @DrawableRes
        public static final int common_google_signin_btn_icon_light_disabled = 2130837648;
        @DrawableRes
        public static final int common_google_signin_btn_icon_light_focused = 2130837649;
        @DrawableRes
        public static final int common_google_signin_btn_icon_light_normal = 2130837650;
        @DrawableRes
        public static final int common_google_signin_btn_icon_light_pressed = 2130837651;
        @DrawableRes
        public static final int common_google_signin_btn_text_dark = 2130837652;
        @DrawableRes
        public static final int common_google_signin_btn_text_dark_disabled = 2130837653;
        @DrawableRes
        public static final int common_google_signin_btn_text_dark_focused = 2130837654;
        @DrawableRes
        public static final int common_google_signin_btn_text_dark_normal = 2130837655;
        @DrawableRes
        public static final int common_google_signin_btn_text_dark_pressed = 2130837656;
        @DrawableRes
        public static final int common_google_signin_btn_text_light = 2130837657;
        @DrawableRes
        public static final int common_google_signin_btn_text_light_disabled = 2130837658;
        @DrawableRes
        public static final int common_google_signin_btn_text_light_focused = 2130837659;
        @DrawableRes
        public static final int common_google_signin_btn_text_light_normal = 2130837660;
        @DrawableRes
        public static final int common_google_signin_btn_text_light_pressed = 2130837661;
        @DrawableRes
        public static final int common_ic_googleplayservices = 2130837662;
        @DrawableRes
        public static final int common_plus_signin_btn_icon_dark = 2130837663;
        @DrawableRes
        public static final int common_plus_signin_btn_icon_dark_disabled = 2130837664;
        @DrawableRes
        public static final int common_plus_signin_btn_icon_dark_focused = 2130837665;
        @DrawableRes
        public static final int common_plus_signin_btn_icon_dark_normal = 2130837666;
        @DrawableRes
        public static final int common_plus_signin_btn_icon_dark_pressed = 2130837667;
        @DrawableRes
        public static final int common_plus_signin_btn_icon_light = 2130837668;
        @DrawableRes
        public static final int common_plus_signin_btn_icon_light_disabled = 2130837669;
        @DrawableRes
        public static final int common_plus_signin_btn_icon_light_focused = 2130837670;
        @DrawableRes
        public static final int common_plus_signin_btn_icon_light_normal = 2130837671;
        @DrawableRes
        public static final int common_plus_signin_btn_icon_light_pressed = 2130837672;
        @DrawableRes
        public static final int common_plus_signin_btn_text_dark = 2130837673;
        @DrawableRes
        public static final int common_plus_signin_btn_text_dark_disabled = 2130837674;
        @DrawableRes
        public static final int common_plus_signin_btn_text_dark_focused = 2130837675;
        @DrawableRes
        public static final int common_plus_signin_btn_text_dark_normal = 2130837676;
        @DrawableRes
        public static final int common_plus_signin_btn_text_dark_pressed = 2130837677;
        @DrawableRes
        public static final int common_plus_signin_btn_text_light = 2130837678;
        @DrawableRes
        public static final int common_plus_signin_btn_text_light_disabled = 2130837679;
        @DrawableRes
        public static final int common_plus_signin_btn_text_light_focused = 2130837680;
        @DrawableRes
        public static final int common_plus_signin_btn_text_light_normal = 2130837681;
        @DrawableRes
        public static final int common_plus_signin_btn_text_light_pressed = 2130837682;
        @DrawableRes
        public static final int concern_content_1_click = 2130837683;
        @DrawableRes
        public static final int concern_content_1_defa = 2130837684;
        @DrawableRes
        public static final int consult_content_2_nor = 2130837685;
        @DrawableRes
        public static final int contacts = 2130837686;
        @DrawableRes
        public static final int contacts_hover = 2130837687;
        @DrawableRes
        public static final int correct_content_1_nor = 2130837688;
        @DrawableRes
        public static final int crop_big = 2130837689;
        @DrawableRes
        public static final int crop_small = 2130837690;
        @DrawableRes
        public static final int cuoti_lianxi_content_2_nor = 2130837691;
        @DrawableRes
        public static final int daishenke_content_1_nor_x = 2130837692;
        @DrawableRes
        public static final int date_content_4_normalv = 2130837693;
        /**
         * del, delete, delete2 and delete_big are 2130837694 to 2130837697. icon_del (2130837768)
         * and ic_big_del (2130837736) are further, separate fields with similar names.
         */
        @DrawableRes
        public static final int del = 2130837694;
        @DrawableRes
        public static final int delete = 2130837695;
        @DrawableRes
        public static final int delete2 = 2130837696;
        @DrawableRes
        public static final int delete_big = 2130837697;
        @DrawableRes
        public static final int design_fab_background = 2130837698;
        @DrawableRes
        public static final int design_snackbar_background = 2130837699;
        @DrawableRes
        public static final int dialog_background = 2130837700;
        @DrawableRes
        public static final int dialog_selector = 2130837701;
        @DrawableRes
        public static final int dialog_selector_left = 2130837702;
        @DrawableRes
        public static final int dialog_selector_right = 2130837703;
        @DrawableRes
        public static final int dianzan_content_1_click = 2130837704;
        @DrawableRes
        public static final int dianzan_content_1_nor = 2130837705;
        @DrawableRes
        public static final int discussion = 2130837706;
        @DrawableRes
        public static final int error_content_2_nor = 2130837707;
        @DrawableRes
        public static final int fabu_zuxun_top_2_nor = 2130837708;
        @DrawableRes
        public static final int falvfagui_content_4_nor = 2130837709;
        @DrawableRes
        public static final int falvfuwu_tab_bar_3_click = 2130837710;
        @DrawableRes
        public static final int falvfuwu_tab_bar_3_defa = 2130837711;
        @DrawableRes
        public static final int falvyuanzhu_content_4_nor = 2130837712;
        @DrawableRes
        public static final int fankui_content_5_nor_x = 2130837713;
        @DrawableRes
        public static final int fankui_photo_content_2_nor_x = 2130837714;
        @DrawableRes
        public static final int faxian_tab_bar_2_click = 2130837715;
        @DrawableRes
        public static final int faxian_tab_bar_2_defa = 2130837716;
        /**
         * faxian_tab_bar_2_defa_ ends in an underscore and is 2130837717. The field above it
         * without the underscore is 2130837716.
         */
        @DrawableRes
        public static final int faxian_tab_bar_2_defa_ = 2130837717;
        @DrawableRes
        public static final int fenxiang_content_6_nor_x = 2130837718;
        @DrawableRes
        public static final int floating_layer = 2130837719;
        @DrawableRes
        public static final int friend = 2130837720;
        @DrawableRes
        public static final int gonggao_content_2_nor = 2130837721;
        /**
         * R2.drawable.group is 2130837722, while R2.id.group is 2131624058.
         */
        @DrawableRes
        public static final int group = 2130837722;
        @DrawableRes
        public static final int group_item_expand = 2130837723;
        @DrawableRes
        public static final int guanyu_content_8_nor_x = 2130837724;
        /**
         * head, head2 and head3 are 2130837725 to 2130837727. R2.id.head is the unrelated
         * 2131624395.
         */
        @DrawableRes
        public static final int head = 2130837725;
        @DrawableRes
        public static final int head2 = 2130837726;
        @DrawableRes
        public static final int head3 = 2130837727;
        @DrawableRes
        public static final int head_chat_room = 2130837728;
        @DrawableRes
        public static final int head_discussion_group = 2130837729;
        @DrawableRes
        public static final int head_group = 2130837730;
        @DrawableRes
        public static final int head_me = 2130837731;
        @DrawableRes
        public static final int head_other = 2130837732;
        @DrawableRes
        public static final int ic_add = 2130837733;
        @DrawableRes
        public static final int ic_add_input = 2130837734;
        @DrawableRes
        public static final int ic_add_more = 2130837735;
        @DrawableRes
        public static final int ic_big_del = 2130837736;
        @DrawableRes
        public static final int ic_contact = 2130837737;
        @DrawableRes
        public static final int ic_contact_hover = 2130837738;
        @DrawableRes
        public static final int ic_conversation = 2130837739;
        @DrawableRes
        public static final int ic_conversation_hover = 2130837740;
        @DrawableRes
        public static final int ic_error = 2130837741;
        @DrawableRes
        public static final int ic_expression = 2130837742;
        @DrawableRes
        public static final int ic_expression_hover = 2130837743;
        @DrawableRes
        public static final int ic_face_input = 2130837744;
        @DrawableRes
        public static final int ic_file = 2130837745;
        @DrawableRes
        public static final int ic_group = 2130837746;
        @DrawableRes
        public static final int ic_group_hover = 2130837747;
        @DrawableRes
        public static final int ic_head = 2130837748;
        @DrawableRes
        public static final int ic_image = 2130837749;
        @DrawableRes
        public static final int ic_keyboard = 2130837750;
        @DrawableRes
        public static final int ic_keyboard_hover = 2130837751;
        @DrawableRes
        public static final int ic_keyboard_input = 2130837752;
        @DrawableRes
        public static final int ic_more = 2130837753;
        @DrawableRes
        public static final int ic_more_hover = 2130837754;
        @DrawableRes
        public static final int ic_news = 2130837755;
        @DrawableRes
        public static final int ic_person = 2130837756;
        @DrawableRes
        public static final int ic_person_hover = 2130837757;
        @DrawableRes
        public static final int ic_photography = 2130837758;
        @DrawableRes
        public static final int ic_return = 2130837759;
        @DrawableRes
        public static final int ic_right = 2130837760;
        @DrawableRes
        public static final int ic_setting = 2130837761;
        @DrawableRes
        public static final int ic_setting_hover = 2130837762;
        @DrawableRes
        public static final int ic_video = 2130837763;
        @DrawableRes
        public static final int ic_voice = 2130837764;
        @DrawableRes
        public static final int ic_voice_hover = 2130837765;
        @DrawableRes
        public static final int ic_voice_input = 2130837766;
        @DrawableRes
        public static final int icon_arrow = 2130837767;
        @DrawableRes
        public static final int icon_del = 2130837768;
        @DrawableRes
        public static final int icon_user = 2130837769;
        @DrawableRes
        public static final int iconf_add = 2130837770;
        @DrawableRes
        public static final int iconf_user = 2130837771;
        @DrawableRes
        public static final int jiangzuo_content_3_norv = 2130837772;
        @DrawableRes
        public static final int jiben_ziliao_top_4_nor_x = 2130837773;
        @DrawableRes
        public static final int jige_content_1_nor = 2130837774;
        @DrawableRes
        public static final int lawyer_content_2_click = 2130837775;
        @DrawableRes
        public static final int lawyer_content_2_default = 2130837776;
        /**
         * left_voice and left_voice1 to left_voice3 run 2130837777 to 2130837780. The right_voice
         * set mirrors this at 2130837836 to 2130837839.
         */
        @DrawableRes
        public static final int left_voice = 2130837777;
        @DrawableRes
        public static final int left_voice1 = 2130837778;
        @DrawableRes
        public static final int left_voice2 = 2130837779;
        @DrawableRes
        public static final int left_voice3 = 2130837780;
        @DrawableRes
        public static final int legal_intro_top = 2130837781;
        @DrawableRes
        public static final int leixing_content = 2130837782;
        @DrawableRes
        public static final int loading = 2130837783;
        @DrawableRes
        public static final int lock_content_2_normal = 2130837784;
        @DrawableRes
        public static final int lvshi_content_1_nor_x = 2130837785;
        @DrawableRes
        public static final int lvshi_jieda_top_3_nor = 2130837786;
        @DrawableRes
        public static final int lvshiquan_tab_bar_3_click = 2130837787;
        @DrawableRes
        public static final int lvshiquan_tab_bar_3_defa = 2130837788;
        @DrawableRes
        public static final int lvshirenzheng_content_3_nor_x = 2130837789;
        @DrawableRes
        public static final int management = 2130837790;
        @DrawableRes
        public static final int me_top = 2130837791;
        @DrawableRes
        public static final int menudialog_bottom2_selector = 2130837792;
        @DrawableRes
        public static final int menudialog_bottom_selector = 2130837793;
        @DrawableRes
        public static final int menudialog_center_selector = 2130837794;
        @DrawableRes
        public static final int menudialog_top_selector = 2130837795;
        @DrawableRes
        public static final int mianfeizixun_content_1_nor = 2130837796;
        @DrawableRes
        public static final int miaoshu_wenti_top_1_nor = 2130837797;
        /**
         * microphone1 to microphone5 are consecutive, from 2130837798 to 2130837802.
         * R2.id.microphone (2131624456) is a view id, not one of these.
         */
        @DrawableRes
        public static final int microphone1 = 2130837798;
        @DrawableRes
        public static final int microphone2 = 2130837799;
        @DrawableRes
        public static final int microphone3 = 2130837800;
        @DrawableRes
        public static final int microphone4 = 2130837801;
        @DrawableRes
        public static final int microphone5 = 2130837802;
        @DrawableRes
        public static final int more = 2130837803;
        @DrawableRes
        public static final int newfri_agree = 2130837804;
        /**
         * notification_template_icon_bg is 2130837966, although its neighbours newfri_agree and
         * numder_content_1_normal are 2130837804 and 2130837805.
         */
        @DrawableRes
        public static final int notification_template_icon_bg = 2130837966;
        @DrawableRes
        public static final int numder_content_1_normal = 2130837805;
        @DrawableRes
        public static final int online_study_content_1_nor = 2130837806;
        @DrawableRes
        public static final int online_test_content_2_nor = 2130837807;
        @DrawableRes
        public static final int open = 2130837808;
        @DrawableRes
        public static final int panjuewenshu_content_6_nor = 2130837809;
        @DrawableRes
        public static final int pf_img_def = 2130837810;
        /**
         * pic_picker__dir has a double underscore and is 2130837811. pic_picker_dir_choose is
         * 2130837812.
         */
        @DrawableRes
        public static final int pic_picker__dir = 2130837811;
        @DrawableRes
        public static final int pic_picker_dir_choose = 2130837812;
        @DrawableRes
        public static final int pic_picker_picture_unselected = 2130837813;
        @DrawableRes
        public static final int pic_picker_pictures_no = 2130837814;
        @DrawableRes
        public static final int pic_picker_pictures_selected = 2130837815;
        @DrawableRes
        public static final int pingjia_content_1_click = 2130837816;
        @DrawableRes
        public static final int pingjia_content_1_defa = 2130837817;
        @DrawableRes
        public static final int pinglun_content_2_nor = 2130837818;
        /**
         * point1 and point2 are 2130837819 and 2130837820. R2.id.point is 2131624195.
         */
        @DrawableRes
        public static final int point1 = 2130837819;
        @DrawableRes
        public static final int point2 = 2130837820;
        @DrawableRes
        public static final int position_content_5_normal = 2130837821;
        @DrawableRes
        public static final int progress_dialog_bg = 2130837822;
        @DrawableRes
        public static final int pufa_tab_bar_1_click = 2130837823;
        @DrawableRes
        public static final int pufa_tab_bar_1_defa = 2130837824;
        @DrawableRes
        public static final int radio_button_role1 = 2130837825;
        @DrawableRes
        public static final int radio_button_role2 = 2130837826;
        @DrawableRes
        public static final int radio_concern = 2130837827;
        @DrawableRes
        public static final int read_loading_img = 2130837828;
        /**
         * R2.drawable.red is 2130837829, separate from R2.color.red at 2131558510.
         */
        @DrawableRes
        public static final int red = 2130837829;
        @DrawableRes
        public static final int refuse_hover = 2130837830;
        @DrawableRes
        public static final int refuse_icon = 2130837831;
        @DrawableRes
        public static final int renzheng_content_1_normal = 2130837832;
        @DrawableRes
        public static final int ret_nav_1_normal = 2130837833;
        @DrawableRes
        public static final int return_icon = 2130837834;
        /**
         * R2.drawable.right is 2130837835, while R2.id.right is 2131623972.
         */
        @DrawableRes
        public static final int right = 2130837835;
        @DrawableRes
        public static final int right_voice = 2130837836;
        @DrawableRes
        public static final int right_voice1 = 2130837837;
        @DrawableRes
        public static final int right_voice2 = 2130837838;
        @DrawableRes
        public static final int right_voice3 = 2130837839;
        @DrawableRes
        public static final int search = 2130837840;
        /**
         * selected is 2130837841 and unselected is 2130837942. The names pair up, but the values
         * are 101 apart.
         */
        @DrawableRes
        public static final int selected = 2130837841;
        @DrawableRes
        public static final int send = 2130837842;
        @DrawableRes
        public static final int send_hover = 2130837843;
        @DrawableRes
        public static final int set = 2130837844;
        @DrawableRes
        public static final int set_hover = 2130837845;
        @DrawableRes
        public static final int shenqing_content_3_nor_x = 2130837846;
        @DrawableRes
        public static final int shezhi_content_7_nor_x = 2130837847;
        @DrawableRes
        public static final int shoucang_content_4_nor_x = 2130837848;
        @DrawableRes
        public static final int spon_content_3_normal = 2130837849;
        @DrawableRes
        public static final int ssdk_auth_title_back = 2130837850;
        @DrawableRes
        public static final int ssdk_back_arr = 2130837851;
        @DrawableRes
        public static final int ssdk_logo = 2130837852;
        @DrawableRes
        public static final int ssdk_oks_classic_alipay = 2130837853;
        @DrawableRes
        public static final int ssdk_oks_classic_alipaymoments = 2130837854;
        @DrawableRes
        public static final int ssdk_oks_classic_bluetooth = 2130837855;
        @DrawableRes
        public static final int ssdk_oks_classic_check_checked = 2130837856;
        @DrawableRes
        public static final int ssdk_oks_classic_check_default = 2130837857;
        @DrawableRes
        public static final int ssdk_oks_classic_douban = 2130837858;
        @DrawableRes
        public static final int ssdk_oks_classic_dropbox = 2130837859;
        @DrawableRes
        public static final int ssdk_oks_classic_email = 2130837860;
        @DrawableRes
        public static final int ssdk_oks_classic_evernote = 2130837861;
        @DrawableRes
        public static final int ssdk_oks_classic_facebook = 2130837862;
        @DrawableRes
        public static final int ssdk_oks_classic_facebookmessenger = 2130837863;
        @DrawableRes
        public static final int ssdk_oks_classic_flickr = 2130837864;
        @DrawableRes
        public static final int ssdk_oks_classic_foursquare = 2130837865;
        @DrawableRes
        public static final int ssdk_oks_classic_googleplus = 2130837866;
        @DrawableRes
        public static final int ssdk_oks_classic_instagram = 2130837867;
        @DrawableRes
        public static final int ssdk_oks_classic_instapaper = 2130837868;
        @DrawableRes
        public static final int ssdk_oks_classic_kaixin = 2130837869;
        @DrawableRes
        public static final int ssdk_oks_classic_kakaostory = 2130837870;
        @DrawableRes
        public static final int ssdk_oks_classic_kakaotalk = 2130837871;
        @DrawableRes
        public static final int ssdk_oks_classic_laiwang = 2130837872;
        @DrawableRes
        public static final int ssdk_oks_classic_laiwangmoments = 2130837873;
        @DrawableRes
        public static final int ssdk_oks_classic_line = 2130837874;
        @DrawableRes
        public static final int ssdk_oks_classic_linkedin = 2130837875;
        @DrawableRes
        public static final int ssdk_oks_classic_mingdao = 2130837876;
        @DrawableRes
        public static final int ssdk_oks_classic_pinterest = 2130837877;
        /**
         * ssdk_oks_classic_platform_cell_back is 2130837878. The two names spelled platfrom below
         * are 2130837967 and 2130837968 and are separate fields.
         */
        @DrawableRes
        public static final int ssdk_oks_classic_platform_cell_back = 2130837878;
        /**
         * This entry (2130837967) and the next (2130837968) are the two highest drawable values.
         */
        @DrawableRes
        public static final int ssdk_oks_classic_platfrom_cell_back_nor = 2130837967;
        @DrawableRes
        public static final int ssdk_oks_classic_platfrom_cell_back_sel = 2130837968;
        @DrawableRes
        public static final int ssdk_oks_classic_pocket = 2130837879;
        @DrawableRes
        public static final int ssdk_oks_classic_progressbar = 2130837880;
        @DrawableRes
        public static final int ssdk_oks_classic_qq = 2130837881;
        @DrawableRes
        public static final int ssdk_oks_classic_qzone = 2130837882;
        @DrawableRes
        public static final int ssdk_oks_classic_renren = 2130837883;
        @DrawableRes
        public static final int ssdk_oks_classic_shortmessage = 2130837884;
        @DrawableRes
        public static final int ssdk_oks_classic_sinaweibo = 2130837885;
        @DrawableRes
        public static final int ssdk_oks_classic_tencentweibo = 2130837886;
        @DrawableRes
        public static final int ssdk_oks_classic_tumblr = 2130837887;
        @DrawableRes
        public static final int ssdk_oks_classic_twitter = 2130837888;
        @DrawableRes
        public static final int ssdk_oks_classic_vkontakte = 2130837889;
        @DrawableRes
        public static final int ssdk_oks_classic_wechat = 2130837890;
        @DrawableRes
        public static final int ssdk_oks_classic_wechatfavorite = 2130837891;
        @DrawableRes
        public static final int ssdk_oks_classic_wechatmoments = 2130837892;
        @DrawableRes
        public static final int ssdk_oks_classic_whatsapp = 2130837893;
        @DrawableRes
        public static final int ssdk_oks_classic_yixin = 2130837894;
        @DrawableRes
        public static final int ssdk_oks_classic_yixinmoments = 2130837895;
        @DrawableRes
        public static final int ssdk_oks_classic_youdao = 2130837896;
        @DrawableRes
        public static final int ssdk_oks_ptr_ptr = 2130837897;
        @DrawableRes
        public static final int ssdk_title_div = 2130837898;
        @DrawableRes
        public static final int start_image = 2130837899;
        @DrawableRes
        public static final int stroke_dialog = 2130837900;
        @DrawableRes
        public static final int stroke_dialog_down = 2130837901;
        @DrawableRes
        public static final int stroke_dialog_down_left = 2130837902;
        @DrawableRes
        public static final int stroke_dialog_down_right = 2130837903;
        @DrawableRes
        public static final int style_recorder_progress = 2130837904;
        @DrawableRes
        public static final int susongzhinan_content_8_nor = 2130837905;
        @DrawableRes
        public static final int tab_contact = 2130837906;
        @DrawableRes
        public static final int tab_conversation = 2130837907;
        @DrawableRes
        public static final int tab_red_circle = 2130837908;
        @DrawableRes
        public static final int tab_setting = 2130837909;
        @DrawableRes
        public static final int tencent_tls_ui_arrow_left_blue = 2130837910;
        @DrawableRes
        public static final int tencent_tls_ui_btn_blue_bg = 2130837911;
        @DrawableRes
        public static final int tencent_tls_ui_btn_white_gray_bg = 2130837912;
        @DrawableRes
        public static final int tencent_tls_ui_dialog_bg = 2130837913;
        @DrawableRes
        public static final int tencent_tls_ui_dialog_btn = 2130837914;
        @DrawableRes
        public static final int tencent_tls_ui_dialog_btn_normal = 2130837915;
        @DrawableRes
        public static final int tencent_tls_ui_dialog_btn_pressed = 2130837916;
        @DrawableRes
        public static final int tencent_tls_ui_dialog_edittext = 2130837917;
        @DrawableRes
        public static final int tencent_tls_ui_divider = 2130837918;
        @DrawableRes
        public static final int tencent_tls_ui_down_arrow = 2130837919;
        @DrawableRes
        public static final int tencent_tls_ui_normal_rectangle = 2130837920;
        @DrawableRes
        public static final int tencent_tls_ui_normal_rectangle_normal = 2130837921;
        @DrawableRes
        public static final int tencent_tls_ui_normal_rectangle_pressed = 2130837922;
        @DrawableRes
        public static final int tencent_tls_ui_qq = 2130837923;
        @DrawableRes
        public static final int tencent_tls_ui_rounded_rectangle = 2130837924;
        @DrawableRes
        public static final int tencent_tls_ui_rounded_rectangle_deepblue = 2130837925;
        @DrawableRes
        public static final int tencent_tls_ui_rounded_rectangle_normal = 2130837926;
        @DrawableRes
        public static final int tencent_tls_ui_rounded_rectangle_pressed = 2130837927;
        @DrawableRes
        public static final int tencent_tls_ui_rounded_rectangle_shadowblue = 2130837928;
        @DrawableRes
        public static final int tencent_tls_ui_text_field_clear_btn = 2130837929;
        @DrawableRes
        public static final int tencent_tls_ui_up_arrow = 2130837930;
        @DrawableRes
        public static final int tencent_tls_ui_visitor = 2130837931;
        @DrawableRes
        public static final int tencent_tls_ui_wechat = 2130837932;
        @DrawableRes
        public static final int tiaofu_content_1_nor = 2130837933;
        /**
         * tj is 2130837934 and tj_s is 2130837935.
         */
        @DrawableRes
        public static final int tj = 2130837934;
        @DrawableRes
        public static final int tj_s = 2130837935;
        @DrawableRes
        public static final int toast_hint = 2130837936;
        @DrawableRes
        public static final int toast_shit = 2130837937;
        @DrawableRes
        public static final int tongguo_content_1_nor_x = 2130837938;
        @DrawableRes
        public static final int touxiang_unmodified = 2130837939;
        @DrawableRes
        public static final int turn_left = 2130837940;
        @DrawableRes
        public static final int turn_right = 2130837941;
        @DrawableRes
        public static final int unselected = 2130837942;
        @DrawableRes
        public static final int user_check_def = 2130837943;
        @DrawableRes
        public static final int user_check_ed = 2130837944;
        @DrawableRes
        public static final int user_code = 2130837945;
        @DrawableRes
        public static final int user_content_1_click = 2130837946;
        @DrawableRes
        public static final int user_content_1_default = 2130837947;
        @DrawableRes
        public static final int user_face_def = 2130837948;
        @DrawableRes
        public static final int user_password = 2130837949;
        @DrawableRes
        public static final int user_phone = 2130837950;
        /**
         * welcome is 2130837951. R2.id.welcome_img (2131624161) names a view, not this drawable.
         */
        @DrawableRes
        public static final int welcome = 2130837951;
        @DrawableRes
        public static final int wenshumuban_content_7_nor = 2130837952;
        @DrawableRes
        public static final int wheel_hight_bg = 2130837953;
        @DrawableRes
        public static final int wo_tab_bar_5_click = 2130837954;
        @DrawableRes
        public static final int wo_tab_bar_5_defa = 2130837955;
        @DrawableRes
        public static final int xianlian_content_2_nor = 2130837956;
        @DrawableRes
        public static final int xiaoxi_content = 2130837957;
        @DrawableRes
        public static final int xiaoxi_tab_bar_4_click = 2130837958;
        @DrawableRes
        public static final int xiaoxi_tab_bar_4_defa = 2130837959;
        @DrawableRes
        public static final int xuzhong_content_1_click_x = 2130837960;
        @DrawableRes
        public static final int xuzhong_content_1_defa_x = 2130837961;
        @DrawableRes
        public static final int xzixun_content_2_nor_x = 2130837962;
        @DrawableRes
        public static final int yonhhu_pingjia_top_4_nor = 2130837963;
        @DrawableRes
        public static final int zhengce_content_1_nor = 2130837964;
        /**
         * zhuanfa_content_3_nor is the last field but not the highest value: it is 2130837965,
         * three below the top.
         */
        @DrawableRes
        public static final int zhuanfa_content_3_nor = 2130837965;
    }

    /**
     * View identifiers run from 2131623936 to 2131624456. Many near-synonym names hold different
     * values, such as the cancel, ok and send variants, so choosing a similar-looking name
     * compiles but refers to a different id.
     */
    public static final class id {
        /**
         * GroupMemTitle (2131624119) and group_mem_title (2131624071) are distinct ids.
         */
        @IdRes
        public static final int GroupMemTitle = 2131624119;
        @IdRes
        public static final int about = 2131624253;
        @IdRes
        public static final int accountLogin = 2131624401;
        @IdRes
        public static final int action0 = 2131624371;
        @IdRes
        public static final int action_bar = 2131624034;
        /**
         * action_bar_activity_content holds the lowest id value, 2131623936. The values from there
         * to scrollable at 2131624001 belong mostly to short names such as center, left, top and
         * never.
         */
        @IdRes
        public static final int action_bar_activity_content = 2131623936;
        @IdRes
        public static final int action_bar_container = 2131624033;
        @IdRes
        public static final int action_bar_root = 2131624029;
        @IdRes
        public static final int action_bar_spinner = 2131623937;
        @IdRes
        public static final int action_bar_subtitle = 2131624003;
        @IdRes
        public static final int action_bar_title = 2131624002;
        @IdRes
        public static final int action_context_bar = 2131624035;
        @IdRes
        public static final int action_divider = 2131624375;
        @IdRes
        public static final int action_menu_divider = 2131623938;
        @IdRes
        public static final int action_menu_presenter = 2131623939;
        @IdRes
        public static final int action_mode_bar = 2131624031;
        @IdRes
        public static final int action_mode_bar_stub = 2131624030;
        @IdRes
        public static final int action_mode_close_button = 2131624004;
        @IdRes
        public static final int activity_chooser_view_content = 2131624005;
        @IdRes
        public static final int activity_main = 2131624131;
        @IdRes
        public static final int addOpt = 2131624113;
        @IdRes
        public static final int add_friend = 2131624183;
        @IdRes
        public static final int add_group = 2131624184;
        @IdRes
        public static final int adjust_height = 2131623987;
        @IdRes
        public static final int adjust_width = 2131623988;
        @IdRes
        public static final int alertTitle = 2131624017;
        /**
         * always (2131623989), collapseActionView (990), ifRoom (991), never (992) and withText
         * (993) are consecutive.
         */
        @IdRes
        public static final int always = 2131623989;
        @IdRes
        public static final int apply_group_title = 2131624066;
        @IdRes
        public static final int auto = 2131623997;
        @IdRes
        public static final int avatar = 2131624054;
        @IdRes
        public static final int bar_back_layout = 2131624450;
        @IdRes
        public static final int bar_back_txt = 2131624451;
        @IdRes
        public static final int bar_name = 2131624452;
        @IdRes
        public static final int bar_right_icon = 2131624454;
        @IdRes
        public static final int bar_right_txt = 2131624453;
        @IdRes
        public static final int bar_search = 2131624455;
        @IdRes
        public static final int beginning = 2131623985;
        @IdRes
        public static final int blackList = 2131624140;
        @IdRes
        public static final int bmgroup = 2131624305;
        /**
         * bottom is 2131623965 and top is 2131623974. center, left, right and start lie between
         * them, and end is 2131623969.
         */
        @IdRes
        public static final int bottom = 2131623965;
        @IdRes
        public static final int bottomLine = 2131624445;
        @IdRes
        public static final int bottom_nav = 2131624133;
        @IdRes
        public static final int btnAdd = 2131624060;
        @IdRes
        public static final int btnAgree = 2131624107;
        /**
         * btnCancel is 2131624093. Other ids with cancel in the name hold other values: btn_cancel
         * 2131624410, cancel 2131624062, cancelBtn 2131624089, cancel_btn 2131624201,
         * cancel_action 2131624372 and cancle 2131624388.
         */
        @IdRes
        public static final int btnCancel = 2131624093;
        @IdRes
        public static final int btnChat = 2131624116;
        @IdRes
        public static final int btnChatroom = 2131624226;
        @IdRes
        public static final int btnDel = 2131624115;
        @IdRes
        public static final int btnEmoticon = 2131624174;
        @IdRes
        public static final int btnNewFriend = 2131624223;
        /**
         * btnOk is 2131624092. ok 2131624198, okBtn 2131624090, confirm 2131624199, confirm_btn
         * 2131624202 and btn_confirm 2131624428 are all different ids.
         */
        @IdRes
        public static final int btnOk = 2131624092;
        @IdRes
        public static final int btnPrivateGroup = 2131624225;
        @IdRes
        public static final int btnPublicGroup = 2131624224;
        @IdRes
        public static final int btnReject = 2131624106;
        /**
         * btnSend is 2131624069 and btn_send is 2131624176. comment_send at 2131624217 is a third
         * id.
         */
        @IdRes
        public static final int btnSend = 2131624069;
        @IdRes
        public static final int btnSwitch = 2131624444;
        @IdRes
        public static final int btn_add = 2131624175;
        @IdRes
        public static final int btn_add_group_member = 2131624085;
        @IdRes
        public static final int btn_back = 2131624426;
        @IdRes
        public static final int btn_cancel = 2131624410;
        @IdRes
        public static final int btn_confirm = 2131624428;
        @IdRes
        public static final int btn_file = 2131624181;
        @IdRes
        public static final int btn_guestlogin = 2131624429;
        @IdRes
        public static final int btn_hostLogin = 2131624400;
        @IdRes
        public static final int btn_hostRegister = 2131624408;
        @IdRes
        public static final int btn_image = 2131624178;
        @IdRes
        public static final int btn_keyboard = 2131624171;
        @IdRes
        public static final int btn_login = 2131624417;
        @IdRes
        public static final int btn_more = 2131624436;
        @IdRes
        public static final int btn_photo = 2131624179;
        @IdRes
        public static final int btn_qqlogin = 2131624430;
        @IdRes
        public static final int btn_record = 2131624213;
        @IdRes
        public static final int btn_register = 2131624422;
        @IdRes
        public static final int btn_requireCheckCode_hostLogin = 2131624398;
        @IdRes
        public static final int btn_requireCheckCode_hostRegister = 2131624406;
        @IdRes
        public static final int btn_requirecheckcode = 2131624427;
        @IdRes
        public static final int btn_send = 2131624176;
        @IdRes
        public static final int btn_verify = 2131624411;
        @IdRes
        public static final int btn_video = 2131624180;
        @IdRes
        public static final int btn_voice = 2131624170;
        @IdRes
        public static final int btn_wxlogin = 2131624431;
        @IdRes
        public static final int buttonPanel = 2131624012;
        @IdRes
        public static final int c2cMusic = 2131624136;
        @IdRes
        public static final int camera_preview = 2131624212;
        @IdRes
        public static final int cancel = 2131624062;
        @IdRes
        public static final int cancelBtn = 2131624089;
        @IdRes
        public static final int cancel_action = 2131624372;
        @IdRes
        public static final int cancel_btn = 2131624201;
        /**
         * cancle is 2131624388, distinct from cancel at 2131624062.
         */
        @IdRes
        public static final int cancle = 2131624388;
        @IdRes
        public static final int center = 2131623966;
        @IdRes
        public static final int center_horizontal = 2131623967;
        @IdRes
        public static final int center_vertical = 2131623968;
        /**
         * change_password_old (2131624276) comes before change_password_new1 (277) and
         * change_password_new2 (278) in value, though it is listed after them.
         */
        @IdRes
        public static final int change_password_new1 = 2131624277;
        @IdRes
        public static final int change_password_new2 = 2131624278;
        @IdRes
        public static final int change_password_old = 2131624276;
        @IdRes
        public static final int chat_title = 2131624073;
        @IdRes
        public static final int checkCode_hostLogin = 2131624399;
        @IdRes
        public static final int checkCode_hostRegister = 2131624407;
        @IdRes
        public static final int checkbox = 2131624026;
        @IdRes
        public static final int chooseTag = 2131624313;
        @IdRes
        public static final int chooseTitle = 2131624076;
        @IdRes
        public static final int chronometer = 2131624378;
        /**
         * provinceWheel 2131624204, citiesWheel 205 and countiesWheel 206 are consecutive, and
         * wheelView follows at 208.
         */
        @IdRes
        public static final int citiesWheel = 2131624205;
        @IdRes
        public static final int clip_horizontal = 2131623980;
        @IdRes
        public static final int clip_vertical = 2131623981;
        @IdRes
        public static final int collapseActionView = 2131623990;
        @IdRes
        public static final int com_city = 2131624322;
        @IdRes
        public static final int com_name = 2131624319;
        @IdRes
        public static final int com_num = 2131624320;
        @IdRes
        public static final int com_orgtype = 2131624321;
        @IdRes
        public static final int comment_content = 2131624317;
        @IdRes
        public static final int comment_face = 2131624314;
        @IdRes
        public static final int comment_nick = 2131624315;
        @IdRes
        public static final int comment_send = 2131624217;
        @IdRes
        public static final int comment_time = 2131624316;
        @IdRes
        public static final int community_bottom = 2131624215;
        @IdRes
        public static final int community_content = 2131624310;
        @IdRes
        public static final int community_count_agree = 2131624220;
        @IdRes
        public static final int community_count_pl = 2131624221;
        @IdRes
        public static final int community_detail_layout = 2131624306;
        @IdRes
        public static final int community_group = 2131624218;
        @IdRes
        public static final int community_icon_agree = 2131624219;
        @IdRes
        public static final int community_imgs = 2131624318;
        @IdRes
        public static final int community_pl = 2131624216;
        @IdRes
        public static final int community_time = 2131624307;
        @IdRes
        public static final int community_user_face = 2131624308;
        @IdRes
        public static final int community_user_nick = 2131624309;
        @IdRes
        public static final int concern_radio = 2131624155;
        @IdRes
        public static final int confirm = 2131624199;
        @IdRes
        public static final int confirm_btn = 2131624202;
        @IdRes
        public static final int consult_casetype = 2131624078;
        @IdRes
        public static final int consult_content = 2131624080;
        @IdRes
        public static final int consult_site = 2131624079;
        @IdRes
        public static final int consult_submit = 2131624081;
        @IdRes
        public static final int consult_txt = 2131624154;
        @IdRes
        public static final int contact_antionbar = 2131624222;
        @IdRes
        public static final int container = 2131624255;
        /**
         * R2.id.content is 2131624102, while R2.attr.content is 2130772168.
         */
        @IdRes
        public static final int content = 2131624102;
        @IdRes
        public static final int contentFrame = 2131624070;
        @IdRes
        public static final int contentNum = 2131624330;
        @IdRes
        public static final int contentPanel = 2131624018;
        @IdRes
        public static final int contentText = 2131624442;
        @IdRes
        public static final int controlInGroup = 2131624114;
        @IdRes
        public static final int controlOutGroup = 2131624117;
        @IdRes
        public static final int countiesWheel = 2131624206;
        @IdRes
        public static final int create_group_actionbar = 2131624082;
        @IdRes
        public static final int crop_image = 2131624086;
        @IdRes
        public static final int custom = 2131624024;
        @IdRes
        public static final int customPanel = 2131624023;
        @IdRes
        public static final int dark = 2131623998;
        @IdRes
        public static final int date = 2131624302;
        @IdRes
        public static final int decor_content_parent = 2131624032;
        @IdRes
        public static final int default_activity_button = 2131624008;
        @IdRes
        public static final int delete_group = 2131624352;
        @IdRes
        public static final int des = 2131624304;
        @IdRes
        public static final int description = 2131624067;
        @IdRes
        public static final int design_bottom_sheet = 2131624187;
        @IdRes
        public static final int design_menu_item_action_area = 2131624194;
        @IdRes
        public static final int design_menu_item_action_area_stub = 2131624193;
        @IdRes
        public static final int design_menu_item_text = 2131624192;
        @IdRes
        public static final int design_navigation_view = 2131624191;
        @IdRes
        public static final int dialogLayout = 2131624209;
        @IdRes
        public static final int dialog_view = 2131624364;
        @IdRes
        public static final int disableHome = 2131623950;
        /**
         * R2.id.divider is 2131624063, with divider1 at 2131624197.
         */
        @IdRes
        public static final int divider = 2131624063;
        @IdRes
        public static final int divider1 = 2131624197;
        /**
         * R2.id.done is 2131624203, while R2.string.done is 2131165345.
         */
        @IdRes
        public static final int done = 2131624203;
        @IdRes
        public static final int editContent = 2131624095;
        @IdRes
        public static final int editMessage = 2131624059;
        @IdRes
        public static final int editNickname = 2131624057;
        @IdRes
        public static final int editTitle = 2131624094;
        @IdRes
        public static final int edit_query = 2131624036;
        @IdRes
        public static final int emoticonPanel = 2131624182;
        @IdRes
        public static final int empty_img = 2131624439;
        @IdRes
        public static final int end = 2131623969;
        @IdRes
        public static final int end_padder = 2131624382;
        @IdRes
        public static final int enterAlways = 2131623957;
        @IdRes
        public static final int enterAlwaysCollapsed = 2131623958;
        @IdRes
        public static final int env = 2131624052;
        @IdRes
        public static final int exitUntilCollapsed = 2131623959;
        @IdRes
        public static final int expand_activities_button = 2131624006;
        @IdRes
        public static final int expanded_menu = 2131624025;
        @IdRes
        public static final int fen = 2131624099;
        @IdRes
        public static final int fill = 2131623982;
        @IdRes
        public static final int fill_horizontal = 2131623983;
        @IdRes
        public static final int fill_vertical = 2131623970;
        @IdRes
        public static final int fixed = 2131624000;
        /**
         * fogot_send_code is 2131624283, right after forgot_code at 2131624282. Both names stay as
         * they are.
         */
        @IdRes
        public static final int fogot_send_code = 2131624283;
        @IdRes
        public static final int follow_face = 2131624326;
        @IdRes
        public static final int follow_nick = 2131624327;
        @IdRes
        public static final int forgot_code = 2131624282;
        @IdRes
        public static final int forgot_password = 2131624281;
        @IdRes
        public static final int forgot_phone = 2131624280;
        @IdRes
        public static final int forgot_submit = 2131624279;
        @IdRes
        public static final int fragment_container = 2131624132;
        @IdRes
        public static final int friendConfirm = 2131624252;
        /**
         * R2.id.group is 2131624058, separate from R2.drawable.group.
         */
        @IdRes
        public static final int group = 2131624058;
        @IdRes
        public static final int groupCard = 2131624122;
        @IdRes
        public static final int groupIntro = 2131624111;
        @IdRes
        public static final int groupList = 2131624077;
        @IdRes
        public static final int groupListTitle = 2131624118;
        @IdRes
        public static final int groupMusic = 2131624137;
        @IdRes
        public static final int groupName = 2131624329;
        @IdRes
        public static final int groupTag = 2131624328;
        @IdRes
        public static final int group_list = 2131624366;
        @IdRes
        public static final int group_mem_title = 2131624071;
        /**
         * R2.id.head is 2131624395.
         */
        @IdRes
        public static final int head = 2131624395;
        @IdRes
        public static final int home = 2131623940;
        @IdRes
        public static final int homeAsUp = 2131623951;
        @IdRes
        public static final int hostLogin = 2131624418;
        @IdRes
        public static final int hostRegisterNewUser = 2131624402;
        /**
         * R2.id.icon is 2131624010, and icon_only is 2131623994.
         */
        @IdRes
        public static final int icon = 2131624010;
        @IdRes
        public static final int icon_only = 2131623994;
        /**
         * A field named id inside the nested class id. R2.id.id evaluates to 2131624056.
         */
        @IdRes
        public static final int id = 2131624056;
        /**
         * idText (2131624108) and idtext (2131624250) differ only by case and are separate ids.
         */
        @IdRes
        public static final int idText = 2131624108;
        @IdRes
        public static final int id_bottom_ly = 2131624384;
        @IdRes
        public static final int id_choose_dir = 2131624385;
        @IdRes
        public static final int id_dir_item_count = 2131624394;
        @IdRes
        public static final int id_dir_item_image = 2131624392;
        @IdRes
        public static final int id_dir_item_name = 2131624393;
        @IdRes
        public static final int id_gridView = 2131624383;
        @IdRes
        public static final int id_item_image = 2131624389;
        @IdRes
        public static final int id_item_select = 2131624390;
        @IdRes
        public static final int id_list_dir = 2131624391;
        @IdRes
        public static final int id_stickynavlayout_indicator = 2131624156;
        @IdRes
        public static final int id_stickynavlayout_topview = 2131624150;
        @IdRes
        public static final int id_stickynavlayout_viewpager = 2131624157;
        @IdRes
        public static final int id_total_count = 2131624386;
        @IdRes
        public static final int idtext = 2131624250;
        @IdRes
        public static final int ifRoom = 2131623991;
        @IdRes
        public static final int image = 2131624007;
        @IdRes
        public static final int imagePreviewTitle = 2131624124;
        @IdRes
        public static final int imagecode = 2131624412;
        @IdRes
        public static final int img = 2131624300;
        /**
         * img1 to img4 are 2131624367 to 2131624370, separate from img at 2131624300.
         */
        @IdRes
        public static final int img1 = 2131624367;
        @IdRes
        public static final int img2 = 2131624368;
        @IdRes
        public static final int img3 = 2131624369;
        @IdRes
        public static final int img4 = 2131624370;
        @IdRes
        public static final int img_back = 2131624434;
        @IdRes
        public static final int img_more = 2131624437;
        @IdRes
        public static final int improve_company = 2131624234;
        @IdRes
        public static final int improve_idcard = 2131624236;
        @IdRes
        public static final int improve_img1 = 2131624237;
        @IdRes
        public static final int improve_img2 = 2131624238;
        @IdRes
        public static final int improve_name = 2131624233;
        @IdRes
        public static final int improve_status_img = 2131624239;
        @IdRes
        public static final int improve_zyznumber = 2131624235;
        /**
         * imsdk, qalsdk, tlssdk, env and logLevel are consecutive, from 2131624049 to 2131624053.
         */
        @IdRes
        public static final int imsdk = 2131624049;
        @IdRes
        public static final int indicator = 2131624254;
        @IdRes
        public static final int info = 2131624357;
        @IdRes
        public static final int input = 2131624068;
        @IdRes
        public static final int inputSearch = 2131624061;
        @IdRes
        public static final int input_group_name = 2131624084;
        @IdRes
        public static final int input_panel = 2131624074;
        @IdRes
        public static final int isOri = 2131624125;
        @IdRes
        public static final int item_touch_helper_previous_elevation = 2131623941;
        @IdRes
        public static final int kick = 2131624123;
        @IdRes
        public static final int knowledge_name = 2131624331;
        @IdRes
        public static final int last_message = 2131624323;
        @IdRes
        public static final int lawyer_city = 2131624338;
        @IdRes
        public static final int lawyer_comp_name = 2131624336;
        @IdRes
        public static final int lawyer_img = 2131624332;
        @IdRes
        public static final int lawyer_name = 2131624333;
        @IdRes
        public static final int lawyer_number = 2131624337;
        @IdRes
        public static final int lawyer_ruzhu = 2131624334;
        @IdRes
        public static final int lawyer_year = 2131624335;
        @IdRes
        public static final int layout_bottom = 2131624087;
        @IdRes
        public static final int layout_imagCodeTitle = 2131624409;
        @IdRes
        public static final int left = 2131623971;
        @IdRes
        public static final int leftAvatar = 2131624341;
        @IdRes
        public static final int leftMessage = 2131624343;
        @IdRes
        public static final int leftPanel = 2131624340;
        @IdRes
        public static final int legal_info_detail = 2131624129;
        @IdRes
        public static final int legal_info_info = 2131624128;
        @IdRes
        public static final int legal_info_name = 2131624126;
        @IdRes
        public static final int legal_info_phone = 2131624127;
        @IdRes
        public static final int light = 2131623999;
        @IdRes
        public static final int line1 = 2131624376;
        @IdRes
        public static final int line3 = 2131624380;
        @IdRes
        public static final int list = 2131624065;
        @IdRes
        public static final int listMode = 2131623947;
        @IdRes
        public static final int list_item = 2131624009;
        @IdRes
        public static final int logLevel = 2131624053;
        @IdRes
        public static final int login_face = 2131624284;
        @IdRes
        public static final int login_password = 2131624286;
        @IdRes
        public static final int login_phone = 2131624285;
        @IdRes
        public static final int login_submit = 2131624287;
        @IdRes
        public static final int logout = 2131624146;
        @IdRes
        public static final int manager = 2131624120;
        @IdRes
        public static final int manager_group = 2131624185;
        @IdRes
        public static final int map = 2131624134;
        @IdRes
        public static final int me_about = 2131624267;
        @IdRes
        public static final int me_aids = 2131624262;
        @IdRes
        public static final int me_consult = 2131624260;
        @IdRes
        public static final int me_edit = 2131624258;
        @IdRes
        public static final int me_feedback = 2131624264;
        @IdRes
        public static final int me_follow = 2131624259;
        @IdRes
        public static final int me_improve = 2131624261;
        @IdRes
        public static final int me_join = 2131624263;
        @IdRes
        public static final int me_nick = 2131624257;
        @IdRes
        public static final int me_setting = 2131624266;
        @IdRes
        public static final int me_share = 2131624265;
        @IdRes
        public static final int me_userface = 2131624256;
        @IdRes
        public static final int media_actions = 2131624374;
        @IdRes
        public static final int member = 2131624109;
        @IdRes
        public static final int message = 2131624446;
        @IdRes
        public static final int messageNotify = 2131624112;
        @IdRes
        public static final int messagePush = 2131624135;
        @IdRes
        public static final int message_time = 2131624324;
        /**
         * microphone holds the highest id value, 2131624456, and so the highest value in the file.
         */
        @IdRes
        public static final int microphone = 2131624456;
        @IdRes
        public static final int middle = 2131623986;
        @IdRes
        public static final int mini = 2131623984;
        @IdRes
        public static final int morePanel = 2131624177;
        @IdRes
        public static final int multiply = 2131623975;
        /**
         * R2.id.name is 2131624055, while R2.attr.name is 2130772167.
         */
        @IdRes
        public static final int name = 2131624055;
        @IdRes
        public static final int nameText = 2131624110;
        @IdRes
        public static final int navigation_header_container = 2131624190;
        @IdRes
        public static final int never = 2131623992;
        @IdRes
        public static final int newfri_avatar = 2131624353;
        @IdRes
        public static final int newfri_id = 2131624354;
        @IdRes
        public static final int newfri_status = 2131624355;
        @IdRes
        public static final int nickName = 2131624251;
        @IdRes
        public static final int noResult = 2131624064;
        @IdRes
        public static final int none = 2131623952;
        @IdRes
        public static final int normal = 2131623948;
        @IdRes
        public static final int notice_flag = 2131624449;
        /**
         * ok is 2131624198, right before confirm at 2131624199.
         */
        @IdRes
        public static final int ok = 2131624198;
        @IdRes
        public static final int okBtn = 2131624090;
        @IdRes
        public static final int parallax = 2131623963;
        @IdRes
        public static final int parentPanel = 2131624014;
        @IdRes
        public static final int password = 2131624416;
        @IdRes
        public static final int phone = 2131624424;
        /**
         * The hostLogin and hostRegister variants sit eight apart. phoneNumber is 2131624397
         * versus 405, checkCode 399 versus 407, and selectCountryCode 396 versus 404.
         */
        @IdRes
        public static final int phoneNumber_hostLogin = 2131624397;
        @IdRes
        public static final int phoneNumber_hostRegister = 2131624405;
        @IdRes
        public static final int pin = 2131623964;
        @IdRes
        public static final int point = 2131624195;
        @IdRes
        public static final int position = 2131624303;
        @IdRes
        public static final int profile_title = 2131624104;
        @IdRes
        public static final int progress_circular = 2131623942;
        @IdRes
        public static final int progress_horizontal = 2131623943;
        @IdRes
        public static final int progress_left = 2131624210;
        @IdRes
        public static final int progress_right = 2131624211;
        @IdRes
        public static final int provinceWheel = 2131624204;
        @IdRes
        public static final int publish_content = 2131624141;
        @IdRes
        public static final int publish_imgs = 2131624142;
        @IdRes
        public static final int qalsdk = 2131624050;
        @IdRes
        public static final int question_bg = 2131624097;
        @IdRes
        public static final int question_collect_icon = 2131624228;
        @IdRes
        public static final int question_collect_txt = 2131624229;
        @IdRes
        public static final int question_count_err = 2131624231;
        @IdRes
        public static final int question_count_right = 2131624230;
        @IdRes
        public static final int question_del_icon = 2131624240;
        @IdRes
        public static final int question_del_txt = 2131624241;
        @IdRes
        public static final int question_page = 2131624232;
        @IdRes
        public static final int question_result = 2131624098;
        @IdRes
        public static final int question_result_info = 2131624096;
        @IdRes
        public static final int question_result_pass = 2131624101;
        @IdRes
        public static final int question_time = 2131624100;
        @IdRes
        public static final int question_viewpager = 2131624227;
        @IdRes
        public static final int radio = 2131624028;
        @IdRes
        public static final int rating = 2131624152;
        @IdRes
        public static final int realname = 2131624301;
        @IdRes
        public static final int recyclerView = 2131624103;
        @IdRes
        public static final int refreshImageCode = 2131624413;
        @IdRes
        public static final int refreshLayout = 2131624214;
        @IdRes
        public static final int registerNewUser = 2131624419;
        @IdRes
        public static final int register_address = 2131624246;
        @IdRes
        public static final int register_brith = 2131624244;
        @IdRes
        public static final int register_check = 2131624294;
        @IdRes
        public static final int register_code = 2131624292;
        @IdRes
        public static final int register_file = 2131624295;
        @IdRes
        public static final int register_getcode = 2131624293;
        @IdRes
        public static final int register_next = 2131624296;
        @IdRes
        public static final int register_nick = 2131624242;
        @IdRes
        public static final int register_password = 2131624291;
        @IdRes
        public static final int register_phone = 2131624290;
        @IdRes
        public static final int register_sex = 2131624243;
        @IdRes
        public static final int register_site = 2131624245;
        @IdRes
        public static final int remark = 2131624139;
        @IdRes
        public static final int repassword = 2131624421;
        @IdRes
        public static final int resetPassword = 2131624425;
        @IdRes
        public static final int returnHostLoginActivity = 2131624403;
        @IdRes
        public static final int returnIndependentLoginActivity = 2131624420;
        /**
         * R2.id.right is 2131623972, separate from R2.drawable.right at 2130837835.
         */
        @IdRes
        public static final int right = 2131623972;
        @IdRes
        public static final int rightArrow = 2131624443;
        @IdRes
        public static final int rightAvatar = 2131624345;
        @IdRes
        public static final int rightDesc = 2131624347;
        @IdRes
        public static final int rightMessage = 2131624346;
        @IdRes
        public static final int rightPanel = 2131624344;
        /**
         * role_group, role_normal and role_layer are 2131624247, 248 and 249.
         */
        @IdRes
        public static final int role_group = 2131624247;
        @IdRes
        public static final int role_layer = 2131624249;
        @IdRes
        public static final int role_normal = 2131624248;
        @IdRes
        public static final int root = 2131624072;
        @IdRes
        public static final int rotateLeft = 2131624088;
        @IdRes
        public static final int rotateRight = 2131624091;
        @IdRes
        public static final int screen = 2131623976;
        @IdRes
        public static final int scroll = 2131623960;
        @IdRes
        public static final int scrollIndicatorDown = 2131624022;
        @IdRes
        public static final int scrollIndicatorUp = 2131624019;
        @IdRes
        public static final int scrollView = 2131624020;
        @IdRes
        public static final int scrollable = 2131624001;
        @IdRes
        public static final int search_badge = 2131624038;
        @IdRes
        public static final int search_bar = 2131624037;
        @IdRes
        public static final int search_button = 2131624039;
        @IdRes
        public static final int search_close_btn = 2131624044;
        @IdRes
        public static final int search_edit_frame = 2131624040;
        @IdRes
        public static final int search_go_btn = 2131624046;
        @IdRes
        public static final int search_mag_icon = 2131624041;
        @IdRes
        public static final int search_plate = 2131624042;
        @IdRes
        public static final int search_src_text = 2131624043;
        @IdRes
        public static final int search_voice_btn = 2131624047;
        /**
         * selectCountryCode is 2131624423, separate from its _hostLogin and _hostRegister variants
         * at 396 and 404.
         */
        @IdRes
        public static final int selectCountryCode = 2131624423;
        @IdRes
        public static final int selectCountryCode_hostLogin = 2131624396;
        @IdRes
        public static final int selectCountryCode_hostRegister = 2131624404;
        @IdRes
        public static final int select_area_btn = 2131624148;
        @IdRes
        public static final int select_delete_group = 2131624207;
        @IdRes
        public static final int select_dialog_listview = 2131624048;
        @IdRes
        public static final int select_time_btn = 2131624149;
        @IdRes
        public static final int sendError = 2131624350;
        @IdRes
        public static final int sendStatus = 2131624348;
        @IdRes
        public static final int sender = 2131624342;
        @IdRes
        public static final int sending = 2131624349;
        @IdRes
        public static final int service_header_img1 = 2131624440;
        @IdRes
        public static final int service_header_img2 = 2131624441;
        @IdRes
        public static final int service_item_img = 2131624358;
        @IdRes
        public static final int service_item_txt = 2131624359;
        @IdRes
        public static final int setQuiet = 2131624121;
        @IdRes
        public static final int setting_cache = 2131624145;
        @IdRes
        public static final int setting_cache_layout = 2131624144;
        @IdRes
        public static final int shortcut = 2131624027;
        @IdRes
        public static final int showCustom = 2131623953;
        @IdRes
        public static final int showHome = 2131623954;
        @IdRes
        public static final int showTitle = 2131623955;
        @IdRes
        public static final int sign_face = 2131624361;
        @IdRes
        public static final int sign_nick = 2131624362;
        @IdRes
        public static final int sign_time = 2131624363;
        @IdRes
        public static final int single_picker = 2131624147;
        @IdRes
        public static final int snackbar_action = 2131624189;
        @IdRes
        public static final int snackbar_text = 2131624188;
        @IdRes
        public static final int snap = 2131623961;
        @IdRes
        public static final int source = 2131624356;
        @IdRes
        public static final int spacer = 2131624013;
        @IdRes
        public static final int split_action_bar = 2131623944;
        @IdRes
        public static final int src_atop = 2131623977;
        @IdRes
        public static final int src_in = 2131623978;
        @IdRes
        public static final int src_over = 2131623979;
        @IdRes
        public static final int standard = 2131623995;
        @IdRes
        public static final int start = 2131623973;
        @IdRes
        public static final int status = 2131624360;
        @IdRes
        public static final int status_bar_latest_event_content = 2131624373;
        @IdRes
        public static final int status_img = 2131624351;
        @IdRes
        public static final int submit = 2131624130;
        @IdRes
        public static final int submit_area = 2131624045;
        @IdRes
        public static final int systemMessage = 2131624339;
        @IdRes
        public static final int tabIndicator = 2131624311;
        @IdRes
        public static final int tabMode = 2131623949;
        @IdRes
        public static final int tabUnread = 2131624312;
        @IdRes
        public static final int text = 2131624381;
        @IdRes
        public static final int text2 = 2131624379;
        @IdRes
        public static final int textSpacerNoButtons = 2131624021;
        @IdRes
        public static final int textView_countryName = 2131624432;
        @IdRes
        public static final int text_panel = 2131624173;
        @IdRes
        public static final int textview = 2131624083;
        @IdRes
        public static final int time = 2131624377;
        @IdRes
        public static final int tipTextView = 2131624365;
        /**
         * R2.id.title is 2131624011. title_back (2131624433) and title_template (2131624016) are
         * separate ids.
         */
        @IdRes
        public static final int title = 2131624011;
        @IdRes
        public static final int titleLine = 2131624143;
        @IdRes
        public static final int title_addgroup = 2131624200;
        @IdRes
        public static final int title_back = 2131624433;
        @IdRes
        public static final int title_template = 2131624016;
        @IdRes
        public static final int tlssdk = 2131624051;
        @IdRes
        public static final int to_forget = 2131624289;
        @IdRes
        public static final int to_question_collect = 2131624447;
        @IdRes
        public static final int to_question_err = 2131624448;
        @IdRes
        public static final int to_register = 2131624288;
        @IdRes
        public static final int toast = 2131624196;
        @IdRes
        public static final int top = 2131623974;
        @IdRes
        public static final int topPanel = 2131624015;
        @IdRes
        public static final int touch_outside = 2131624186;
        @IdRes
        public static final int txt_back = 2131624435;
        @IdRes
        public static final int txt_checkcode = 2131624414;
        @IdRes
        public static final int txt_more = 2131624438;
        @IdRes
        public static final int unread_num = 2131624325;
        @IdRes
        public static final int up = 2131623945;
        @IdRes
        public static final int useLogo = 2131623956;
        @IdRes
        public static final int user_face = 2131624151;
        @IdRes
        public static final int userinfo_address = 2131624273;
        @IdRes
        public static final int userinfo_brith = 2131624272;
        @IdRes
        public static final int userinfo_changepass = 2131624275;
        @IdRes
        public static final int userinfo_customer = 2131624298;
        @IdRes
        public static final int userinfo_face = 2131624269;
        @IdRes
        public static final int userinfo_face_layout = 2131624268;
        @IdRes
        public static final int userinfo_individual = 2131624299;
        @IdRes
        public static final int userinfo_nick = 2131624270;
        @IdRes
        public static final int userinfo_phone = 2131624274;
        @IdRes
        public static final int userinfo_professional = 2131624297;
        @IdRes
        public static final int userinfo_sex = 2131624271;
        @IdRes
        public static final int username = 2131624415;
        @IdRes
        public static final int version = 2131624138;
        @IdRes
        public static final int video = 2131624158;
        @IdRes
        public static final int view_offset_helper = 2131623946;
        @IdRes
        public static final int voice_panel = 2131624172;
        @IdRes
        public static final int voice_sending = 2131624075;
        @IdRes
        public static final int webprogress = 2131624159;
        @IdRes
        public static final int webview = 2131624160;
        @IdRes
        public static final int welcome_img = 2131624161;
        @IdRes
        public static final int welfare_add_address = 2131624167;
        @IdRes
        public static final int welfare_add_content = 2131624166;
        @IdRes
        public static final int welfare_add_count = 2131624169;
        @IdRes
        public static final int welfare_add_img = 2131624163;
        @IdRes
        public static final int welfare_add_name = 2131624168;
        /**
         * welfare_add_time_1 and welfare_add_time_2 are 2131624164 and 2131624165.
         */
        @IdRes
        public static final int welfare_add_time_1 = 2131624164;
        @IdRes
        public static final int welfare_add_time_2 = 2131624165;
        @IdRes
        public static final int welfare_add_title = 2131624162;
        @IdRes
        public static final int wheelView = 2131624208;
        @IdRes
        public static final int wide = 2131623996;
        @IdRes
        public static final int withText = 2131623993;
        @IdRes
        public static final int word = 2131624105;
        @IdRes
        public static final int work_years = 2131624153;
        @IdRes
        public static final int wrap_content = 2131623962;
        /**
         * yes is the last field but holds 2131624387, well below the id band's top of 2131624456.
         */
        @IdRes
        public static final int yes = 2131624387;
    }

    /**
     * Eight integer identifiers fill 2131427328 to 2131427335, each value used once.
     */
    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 2131427330;
        @IntegerRes
        public static final int abc_config_activityShortDur = 2131427331;
        /**
         * abc_max_action_buttons holds the lowest integer value, 2131427328. That number is its
         * identifier, not a count of buttons.
         */
        @IntegerRes
        public static final int abc_max_action_buttons = 2131427328;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 2131427332;
        /**
         * cancel_button_image_alpha is 2131427333. The alpha itself is stored under this
         * identifier, not in the field.
         */
        @IntegerRes
        public static final int cancel_button_image_alpha = 2131427333;
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 2131427329;
        @IntegerRes
        public static final int google_play_services_version = 2131427334;
        /**
         * status_bar_notification_info_maxnum is 2131427335, the highest integer value.
         * R2.string.status_bar_notification_info_overflow is a separate string identifier,
         * 2131165234.
         */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131427335;
    }

    /**
     * String identifiers run from 2131165184 to 2131165600. Several simple names, such as agree,
     * cancel, chatroom, confirm and done, also exist in other nested classes, and only the string
     * versions resolve to text.
     */
    public static final class string {
        /**
         * about_env is listed first but holds 2131165235. The lowest string value belongs to
         * abc_action_bar_home_description, further down.
         */
        @StringRes
        public static final int about_env = 2131165235;
        @StringRes
        public static final int about_env_normal = 2131165236;
        @StringRes
        public static final int about_env_test = 2131165237;
        @StringRes
        public static final int about_imsdk = 2131165238;
        @StringRes
        public static final int about_log = 2131165239;
        @StringRes
        public static final int about_qalsdk = 2131165240;
        @StringRes
        public static final int about_set_effect = 2131165241;
        @StringRes
        public static final int about_title = 2131165242;
        @StringRes
        public static final int about_tlssdk = 2131165243;
        /**
         * abc_action_bar_home_description is 2131165184, the lowest string value. The abc_ entries
         * continue consecutively to 2131165202.
         */
        @StringRes
        public static final int abc_action_bar_home_description = 2131165184;
        @StringRes
        public static final int abc_action_bar_home_description_format = 2131165185;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 2131165186;
        @StringRes
        public static final int abc_action_bar_up_description = 2131165187;
        @StringRes
        public static final int abc_action_menu_overflow_description = 2131165188;
        @StringRes
        public static final int abc_action_mode_done = 2131165189;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 2131165190;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 2131165191;
        @StringRes
        public static final int abc_capital_off = 2131165192;
        @StringRes
        public static final int abc_capital_on = 2131165193;
        @StringRes
        public static final int abc_search_hint = 2131165194;
        @StringRes
        public static final int abc_searchview_description_clear = 2131165195;
        @StringRes
        public static final int abc_searchview_description_query = 2131165196;
        @StringRes
        public static final int abc_searchview_description_search = 2131165197;
        @StringRes
        public static final int abc_searchview_description_submit = 2131165198;
        @StringRes
        public static final int abc_searchview_description_voice = 2131165199;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 2131165200;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 2131165201;
        @StringRes
        public static final int abc_toolbar_collapse_description = 2131165202;
        /**
         * action_bar_back (2131165244), back (2131165271) and profile_back (2131165409) are three
         * separate strings.
         */
        @StringRes
        public static final int action_bar_back = 2131165244;
        @StringRes
        public static final int add_detail_ID = 2131165245;
        @StringRes
        public static final int add_detail_group = 2131165246;
        @StringRes
        public static final int add_detail_message = 2131165247;
        @StringRes
        public static final int add_detail_name = 2131165248;
        @StringRes
        public static final int add_dialog_null = 2131165249;
        @StringRes
        public static final int add_dialog_subtitle = 2131165250;
        @StringRes
        public static final int add_dialog_title = 2131165251;
        @StringRes
        public static final int add_friend_added = 2131165252;
        @StringRes
        public static final int add_friend_del_black_err = 2131165253;
        @StringRes
        public static final int add_friend_del_black_list = 2131165254;
        @StringRes
        public static final int add_friend_del_black_succ = 2131165255;
        @StringRes
        public static final int add_friend_error = 2131165256;
        @StringRes
        public static final int add_friend_refuse_all = 2131165257;
        @StringRes
        public static final int add_friend_send = 2131165258;
        @StringRes
        public static final int add_friend_succeed = 2131165259;
        @StringRes
        public static final int add_friend_to_blacklist = 2131165260;
        @StringRes
        public static final int add_group_error = 2131165261;
        @StringRes
        public static final int add_group_error_existed = 2131165262;
        @StringRes
        public static final int add_group_error_limit = 2131165263;
        @StringRes
        public static final int add_group_succ = 2131165264;
        @StringRes
        public static final int add_new_group = 2131165265;
        @StringRes
        public static final int addfriend = 2131165266;
        /**
         * agree is 2131165267 and agreed is 2131165268. R2.drawable.agree is the unrelated
         * 2130837582.
         */
        @StringRes
        public static final int agree = 2131165267;
        @StringRes
        public static final int agreed = 2131165268;
        @StringRes
        public static final int app_name = 2131165269;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 2131165270;
        @StringRes
        public static final int back = 2131165271;
        @StringRes
        public static final int bottom_sheet_behavior = 2131165272;
        @StringRes
        public static final int btn__create_chatroom = 2131165273;
        @StringRes
        public static final int btn__create_private_group = 2131165274;
        @StringRes
        public static final int btn__create_public_group = 2131165275;
        @StringRes
        public static final int btn_add_member = 2131165276;
        /**
         * R2.string.cancel is 2131165277, while R2.id.cancel is 2131624062.
         */
        @StringRes
        public static final int cancel = 2131165277;
        @StringRes
        public static final int change_category_title = 2131165278;
        @StringRes
        public static final int change_group_error = 2131165279;
        @StringRes
        public static final int character_counter_pattern = 2131165280;
        /**
         * chat_audio_too_short is 2131165281 and chat_video_too_short is 2131165323.
         */
        @StringRes
        public static final int chat_audio_too_short = 2131165281;
        @StringRes
        public static final int chat_content_bad = 2131165282;
        @StringRes
        public static final int chat_del = 2131165283;
        @StringRes
        public static final int chat_file = 2131165284;
        @StringRes
        public static final int chat_file_not_exist = 2131165285;
        @StringRes
        public static final int chat_file_too_large = 2131165286;
        @StringRes
        public static final int chat_image = 2131165287;
        @StringRes
        public static final int chat_image_preview_load_err = 2131165288;
        @StringRes
        public static final int chat_image_preview_ori = 2131165289;
        @StringRes
        public static final int chat_image_preview_send = 2131165290;
        @StringRes
        public static final int chat_image_preview_title = 2131165291;
        @StringRes
        public static final int chat_photo = 2131165292;
        @StringRes
        public static final int chat_press_talk = 2131165293;
        @StringRes
        public static final int chat_release_send = 2131165294;
        @StringRes
        public static final int chat_resend = 2131165295;
        @StringRes
        public static final int chat_save = 2131165296;
        @StringRes
        public static final int chat_setting_add = 2131165297;
        @StringRes
        public static final int chat_setting_change_err = 2131165298;
        @StringRes
        public static final int chat_setting_change_group_intro = 2131165299;
        @StringRes
        public static final int chat_setting_change_group_name = 2131165300;
        @StringRes
        public static final int chat_setting_dismiss = 2131165301;
        @StringRes
        public static final int chat_setting_dismiss_succ = 2131165302;
        @StringRes
        public static final int chat_setting_group_add_opt = 2131165303;
        @StringRes
        public static final int chat_setting_group_all_accept = 2131165304;
        @StringRes
        public static final int chat_setting_group_all_reject = 2131165305;
        @StringRes
        public static final int chat_setting_group_auth = 2131165306;
        @StringRes
        public static final int chat_setting_group_id = 2131165307;
        @StringRes
        public static final int chat_setting_group_introduce = 2131165308;
        @StringRes
        public static final int chat_setting_group_member = 2131165309;
        @StringRes
        public static final int chat_setting_group_msg_alert = 2131165310;
        @StringRes
        public static final int chat_setting_group_name = 2131165311;
        @StringRes
        public static final int chat_setting_invite_error = 2131165312;
        @StringRes
        public static final int chat_setting_no_rev = 2131165313;
        @StringRes
        public static final int chat_setting_quit = 2131165314;
        @StringRes
        public static final int chat_setting_quit_fail_private = 2131165315;
        @StringRes
        public static final int chat_setting_quit_succ = 2131165316;
        @StringRes
        public static final int chat_setting_rev_not_notify = 2131165317;
        @StringRes
        public static final int chat_setting_rev_notify = 2131165318;
        @StringRes
        public static final int chat_setting_title = 2131165319;
        @StringRes
        public static final int chat_typing = 2131165320;
        @StringRes
        public static final int chat_up_finger = 2131165321;
        @StringRes
        public static final int chat_video = 2131165322;
        @StringRes
        public static final int chat_video_too_short = 2131165323;
        /**
         * chatroom is 2131165324 and title_chatroom is 2131165587. R2.drawable.chatroom is a
         * drawable at 2130837635.
         */
        @StringRes
        public static final int chatroom = 2131165324;
        @StringRes
        public static final int choose_need_one = 2131165325;
        @StringRes
        public static final int choose_title = 2131165326;
        @StringRes
        public static final int common_google_play_services_api_unavailable_text = 2131165203;
        @StringRes
        public static final int common_google_play_services_enable_button = 2131165204;
        @StringRes
        public static final int common_google_play_services_enable_text = 2131165205;
        @StringRes
        public static final int common_google_play_services_enable_title = 2131165206;
        @StringRes
        public static final int common_google_play_services_install_button = 2131165207;
        @StringRes
        public static final int common_google_play_services_install_text_phone = 2131165208;
        @StringRes
        public static final int common_google_play_services_install_text_tablet = 2131165209;
        @StringRes
        public static final int common_google_play_services_install_title = 2131165210;
        @StringRes
        public static final int common_google_play_services_invalid_account_text = 2131165211;
        @StringRes
        public static final int common_google_play_services_invalid_account_title = 2131165212;
        @StringRes
        public static final int common_google_play_services_network_error_text = 2131165213;
        @StringRes
        public static final int common_google_play_services_network_error_title = 2131165214;
        @StringRes
        public static final int common_google_play_services_notification_ticker = 2131165215;
        @StringRes
        public static final int common_google_play_services_resolution_required_text = 2131165216;
        @StringRes
        public static final int common_google_play_services_resolution_required_title = 2131165217;
        @StringRes
        public static final int common_google_play_services_restricted_profile_text = 2131165218;
        @StringRes
        public static final int common_google_play_services_restricted_profile_title = 2131165219;
        @StringRes
        public static final int common_google_play_services_sign_in_failed_text = 2131165220;
        @StringRes
        public static final int common_google_play_services_sign_in_failed_title = 2131165221;
        @StringRes
        public static final int common_google_play_services_unknown_issue = 2131165222;
        @StringRes
        public static final int common_google_play_services_unsupported_text = 2131165223;
        @StringRes
        public static final int common_google_play_services_unsupported_title = 2131165224;
        @StringRes
        public static final int common_google_play_services_update_button = 2131165225;
        @StringRes
        public static final int common_google_play_services_update_text = 2131165226;
        @StringRes
        public static final int common_google_play_services_update_title = 2131165227;
        @StringRes
        public static final int common_google_play_services_updating_text = 2131165228;
        @StringRes
        public static final int common_google_play_services_updating_title = 2131165229;
        @StringRes
        public static final int common_google_play_services_wear_update_text = 2131165230;
        @StringRes
        public static final int common_open_on_phone = 2131165231;
        @StringRes
        public static final int common_signin_button_text = 2131165232;
        @StringRes
        public static final int common_signin_button_text_long = 2131165233;
        /**
         * R2.string.confirm is 2131165327, while R2.id.confirm is 2131624199.
         */
        @StringRes
        public static final int confirm = 2131165327;
        @StringRes
        public static final int contact_add_group = 2131165328;
        @StringRes
        public static final int conversation_del = 2131165329;
        @StringRes
        public static final int conversation_draft = 2131165330;
        @StringRes
        public static final int conversation_system = 2131165331;
        @StringRes
        public static final int conversation_system_friend = 2131165332;
        @StringRes
        public static final int conversation_system_group = 2131165333;
        @StringRes
        public static final int create_group_fail = 2131165334;
        @StringRes
        public static final int create_group_fail_because_wording = 2131165335;
        @StringRes
        public static final int create_group_need_name = 2131165336;
        @StringRes
        public static final int create_group_succeed = 2131165337;
        @StringRes
        public static final int default_group_name = 2131165338;
        @StringRes
        public static final int default_web_client_id = 2131165339;
        @StringRes
        public static final int del_group_error = 2131165340;
        @StringRes
        public static final int delete_dialog_subtitle = 2131165341;
        @StringRes
        public static final int delete_dialog_subtitle_sur = 2131165342;
        @StringRes
        public static final int delete_group_succ = 2131165343;
        @StringRes
        public static final int discuss_group = 2131165344;
        /**
         * R2.string.done is 2131165345, while R2.id.done is 2131624203.
         */
        @StringRes
        public static final int done = 2131165345;
        @StringRes
        public static final int download_fail = 2131165346;
        @StringRes
        public static final int downloading = 2131165347;
        @StringRes
        public static final int edit_error = 2131165348;
        /**
         * env_normal (2131165349) and env_test (2131165350) are separate from about_env_normal
         * (2131165236) and about_env_test (2131165237).
         */
        @StringRes
        public static final int env_normal = 2131165349;
        @StringRes
        public static final int env_test = 2131165350;
        @StringRes
        public static final int file_not_found = 2131165351;
        @StringRes
        public static final int firebase_database_url = 2131165352;
        @StringRes
        public static final int friend_allow_all = 2131165353;
        @StringRes
        public static final int friend_need_confirm = 2131165354;
        @StringRes
        public static final int friend_refuse_all = 2131165355;
        @StringRes
        public static final int friendship_handle_ok = 2131165356;
        @StringRes
        public static final int friendship_handle_reject = 2131165357;
        @StringRes
        public static final int friendship_handle_title = 2131165358;
        @StringRes
        public static final int friendship_handle_word = 2131165359;
        @StringRes
        public static final int gcm_defaultSenderId = 2131165360;
        @StringRes
        public static final int google_api_key = 2131165361;
        @StringRes
        public static final int google_app_id = 2131165362;
        @StringRes
        public static final int google_crash_reporting_api_key = 2131165363;
        @StringRes
        public static final int google_service_not_available = 2131165364;
        @StringRes
        public static final int google_storage_bucket = 2131165365;
        @StringRes
        public static final int group_member_already = 2131165366;
        @StringRes
        public static final int group_member_card = 2131165367;
        @StringRes
        public static final int group_member_change_card = 2131165368;
        @StringRes
        public static final int group_member_del = 2131165369;
        @StringRes
        public static final int group_member_del_err = 2131165370;
        @StringRes
        public static final int group_member_del_succ = 2131165371;
        @StringRes
        public static final int group_member_manage = 2131165372;
        @StringRes
        public static final int group_member_manage_set_err = 2131165373;
        @StringRes
        public static final int group_member_manage_set_succ = 2131165374;
        @StringRes
        public static final int group_member_manage_set_type_err = 2131165375;
        @StringRes
        public static final int group_member_profile = 2131165376;
        @StringRes
        public static final int group_member_quiet = 2131165377;
        @StringRes
        public static final int group_member_quiet_cancel = 2131165378;
        @StringRes
        public static final int group_member_quiet_err = 2131165379;
        @StringRes
        public static final int group_member_quiet_ing = 2131165380;
        /**
         * group_member_quiet_one_day, _one_hour and _ten_min are 2131165381, 382 and 383.
         */
        @StringRes
        public static final int group_member_quiet_one_day = 2131165381;
        @StringRes
        public static final int group_member_quiet_one_hour = 2131165382;
        @StringRes
        public static final int group_member_quiet_ten_min = 2131165383;
        @StringRes
        public static final int hello_blank_fragment = 2131165384;
        @StringRes
        public static final int home_contact_tab = 2131165385;
        @StringRes
        public static final int home_conversation_tab = 2131165386;
        @StringRes
        public static final int home_setting_tab = 2131165387;
        @StringRes
        public static final int kick_logout = 2131165388;
        @StringRes
        public static final int login_error = 2131165389;
        @StringRes
        public static final int login_error_timeout = 2131165390;
        @StringRes
        public static final int login_succ = 2131165391;
        @StringRes
        public static final int manangergroup = 2131165392;
        @StringRes
        public static final int message_notify_c2c_music = 2131165393;
        @StringRes
        public static final int message_notify_group_music = 2131165394;
        @StringRes
        public static final int message_notify_push = 2131165395;
        @StringRes
        public static final int message_notify_title = 2131165396;
        /**
         * name_2space is 2131165397. The name stays as it is.
         */
        @StringRes
        public static final int name_2space = 2131165397;
        @StringRes
        public static final int need_permission = 2131165398;
        @StringRes
        public static final int new_friend = 2131165399;
        /**
         * newfri_accept to newfri_wait occupy 2131165400 to 2131165405.
         */
        @StringRes
        public static final int newfri_accept = 2131165400;
        /**
         * R2.string.newfri_agree is 2131165401, while R2.drawable.newfri_agree is 2130837804.
         */
        @StringRes
        public static final int newfri_agree = 2131165401;
        @StringRes
        public static final int newfri_disagree = 2131165402;
        @StringRes
        public static final int newfri_do = 2131165403;
        @StringRes
        public static final int newfri_reject = 2131165404;
        @StringRes
        public static final int newfri_wait = 2131165405;
        @StringRes
        public static final int operate_fail = 2131165406;
        @StringRes
        public static final int people = 2131165407;
        @StringRes
        public static final int pointMessage = 2131165408;
        @StringRes
        public static final int profile_back = 2131165409;
        @StringRes
        public static final int profile_black = 2131165410;
        @StringRes
        public static final int profile_black_succ = 2131165411;
        @StringRes
        public static final int profile_chat = 2131165412;
        @StringRes
        public static final int profile_del = 2131165413;
        @StringRes
        public static final int profile_del_fail = 2131165414;
        @StringRes
        public static final int profile_del_succeed = 2131165415;
        @StringRes
        public static final int profile_detail = 2131165416;
        @StringRes
        public static final int profile_group = 2131165417;
        @StringRes
        public static final int profile_id = 2131165418;
        @StringRes
        public static final int profile_now_group = 2131165419;
        @StringRes
        public static final int profile_remark = 2131165420;
        @StringRes
        public static final int profile_remark_edit = 2131165421;
        @StringRes
        public static final int public_group = 2131165422;
        /**
         * refuse is 2131165423 and refused is 2131165424.
         */
        @StringRes
        public static final int refuse = 2131165423;
        @StringRes
        public static final int refused = 2131165424;
        @StringRes
        public static final int save_exist = 2131165425;
        @StringRes
        public static final int save_fail = 2131165426;
        @StringRes
        public static final int save_succ = 2131165427;
        @StringRes
        public static final int search_cancel = 2131165428;
        @StringRes
        public static final int search_default = 2131165429;
        @StringRes
        public static final int search_group_hint = 2131165430;
        @StringRes
        public static final int search_hint = 2131165431;
        @StringRes
        public static final int search_no_result = 2131165432;
        @StringRes
        public static final int send_success = 2131165433;
        @StringRes
        public static final int setting_about = 2131165434;
        @StringRes
        public static final int setting_black_list = 2131165435;
        @StringRes
        public static final int setting_friend_confirm = 2131165436;
        @StringRes
        public static final int setting_friend_confirm_change_err = 2131165437;
        @StringRes
        public static final int setting_friend_need_confirm = 2131165438;
        @StringRes
        public static final int setting_logout = 2131165439;
        @StringRes
        public static final int setting_logout_fail = 2131165440;
        @StringRes
        public static final int setting_message_notify = 2131165441;
        @StringRes
        public static final int setting_nick_name_change = 2131165442;
        @StringRes
        public static final int ssdk_alipay = 2131165443;
        @StringRes
        public static final int ssdk_alipay_client_inavailable = 2131165444;
        @StringRes
        public static final int ssdk_alipaymoments = 2131165445;
        @StringRes
        public static final int ssdk_bluetooth = 2131165446;
        @StringRes
        public static final int ssdk_douban = 2131165447;
        @StringRes
        public static final int ssdk_dropbox = 2131165448;
        @StringRes
        public static final int ssdk_email = 2131165449;
        @StringRes
        public static final int ssdk_evernote = 2131165450;
        @StringRes
        public static final int ssdk_facebook = 2131165451;
        @StringRes
        public static final int ssdk_facebookmessenger = 2131165452;
        @StringRes
        public static final int ssdk_facebookmessenger_client_inavailable = 2131165453;
        @StringRes
        public static final int ssdk_flickr = 2131165454;
        @StringRes
        public static final int ssdk_foursquare = 2131165455;
        @StringRes
        public static final int ssdk_google_plus_client_inavailable = 2131165456;
        @StringRes
        public static final int ssdk_googleplus = 2131165457;
        @StringRes
        public static final int ssdk_instagram = 2131165458;
        @StringRes
        public static final int ssdk_instagram_client_inavailable = 2131165459;
        @StringRes
        public static final int ssdk_instapager_email_or_password_incorrect = 2131165460;
        @StringRes
        public static final int ssdk_instapager_login_html = 2131165461;
        @StringRes
        public static final int ssdk_instapaper = 2131165462;
        @StringRes
        public static final int ssdk_instapaper_email = 2131165463;
        @StringRes
        public static final int ssdk_instapaper_login = 2131165464;
        @StringRes
        public static final int ssdk_instapaper_logining = 2131165465;
        @StringRes
        public static final int ssdk_instapaper_pwd = 2131165466;
        @StringRes
        public static final int ssdk_kaixin = 2131165467;
        @StringRes
        public static final int ssdk_kakaostory = 2131165468;
        @StringRes
        public static final int ssdk_kakaostory_client_inavailable = 2131165469;
        @StringRes
        public static final int ssdk_kakaotalk = 2131165470;
        @StringRes
        public static final int ssdk_kakaotalk_client_inavailable = 2131165471;
        @StringRes
        public static final int ssdk_laiwang = 2131165472;
        @StringRes
        public static final int ssdk_laiwang_client_inavailable = 2131165473;
        @StringRes
        public static final int ssdk_laiwangmoments = 2131165474;
        @StringRes
        public static final int ssdk_line = 2131165475;
        @StringRes
        public static final int ssdk_line_client_inavailable = 2131165476;
        @StringRes
        public static final int ssdk_linkedin = 2131165477;
        @StringRes
        public static final int ssdk_mingdao = 2131165478;
        @StringRes
        public static final int ssdk_mingdao_share_content = 2131165479;
        @StringRes
        public static final int ssdk_neteasemicroblog = 2131165480;
        @StringRes
        public static final int ssdk_oks_cancel = 2131165481;
        @StringRes
        public static final int ssdk_oks_confirm = 2131165482;
        @StringRes
        public static final int ssdk_oks_contacts = 2131165483;
        @StringRes
        public static final int ssdk_oks_multi_share = 2131165484;
        @StringRes
        public static final int ssdk_oks_pull_to_refresh = 2131165485;
        @StringRes
        public static final int ssdk_oks_refreshing = 2131165486;
        @StringRes
        public static final int ssdk_oks_release_to_refresh = 2131165487;
        @StringRes
        public static final int ssdk_oks_share = 2131165488;
        @StringRes
        public static final int ssdk_oks_share_canceled = 2131165489;
        @StringRes
        public static final int ssdk_oks_share_completed = 2131165490;
        @StringRes
        public static final int ssdk_oks_share_failed = 2131165491;
        @StringRes
        public static final int ssdk_oks_sharing = 2131165492;
        @StringRes
        public static final int ssdk_pinterest = 2131165493;
        @StringRes
        public static final int ssdk_pinterest_client_inavailable = 2131165494;
        @StringRes
        public static final int ssdk_plurk = 2131165495;
        @StringRes
        public static final int ssdk_pocket = 2131165496;
        @StringRes
        public static final int ssdk_qq = 2131165497;
        @StringRes
        public static final int ssdk_qq_client_inavailable = 2131165498;
        @StringRes
        public static final int ssdk_qzone = 2131165499;
        @StringRes
        public static final int ssdk_renren = 2131165500;
        @StringRes
        public static final int ssdk_share_to_facebook = 2131165501;
        @StringRes
        public static final int ssdk_share_to_googleplus = 2131165502;
        @StringRes
        public static final int ssdk_share_to_mingdao = 2131165503;
        @StringRes
        public static final int ssdk_share_to_qq = 2131165504;
        @StringRes
        public static final int ssdk_share_to_qzone = 2131165505;
        @StringRes
        public static final int ssdk_share_to_qzone_default = 2131165506;
        @StringRes
        public static final int ssdk_shortmessage = 2131165507;
        @StringRes
        public static final int ssdk_sinaweibo = 2131165508;
        @StringRes
        public static final int ssdk_sohumicroblog = 2131165509;
        @StringRes
        public static final int ssdk_sohusuishenkan = 2131165510;
        @StringRes
        public static final int ssdk_tencentweibo = 2131165511;
        @StringRes
        public static final int ssdk_tumblr = 2131165512;
        @StringRes
        public static final int ssdk_twitter = 2131165513;
        @StringRes
        public static final int ssdk_use_login_button = 2131165514;
        @StringRes
        public static final int ssdk_vkontakte = 2131165515;
        @StringRes
        public static final int ssdk_website = 2131165516;
        @StringRes
        public static final int ssdk_wechat = 2131165517;
        @StringRes
        public static final int ssdk_wechat_client_inavailable = 2131165518;
        @StringRes
        public static final int ssdk_wechatfavorite = 2131165519;
        @StringRes
        public static final int ssdk_wechatmoments = 2131165520;
        @StringRes
        public static final int ssdk_weibo_oauth_regiseter = 2131165521;
        @StringRes
        public static final int ssdk_weibo_upload_content = 2131165522;
        @StringRes
        public static final int ssdk_whatsapp = 2131165523;
        @StringRes
        public static final int ssdk_whatsapp_client_inavailable = 2131165524;
        @StringRes
        public static final int ssdk_yixin = 2131165525;
        @StringRes
        public static final int ssdk_yixin_client_inavailable = 2131165526;
        @StringRes
        public static final int ssdk_yixinmoments = 2131165527;
        @StringRes
        public static final int ssdk_youdao = 2131165528;
        /**
         * status_bar_notification_info_overflow is 2131165234, placed directly above the about_
         * run at 2131165235, although it is listed near the end.
         */
        @StringRes
        public static final int status_bar_notification_info_overflow = 2131165234;
        @StringRes
        public static final int subtitle_create_group_name = 2131165529;
        @StringRes
        public static final int subtitle_created_public_group = 2131165530;
        @StringRes
        public static final int subtitle_hosting_chatroom = 2131165531;
        @StringRes
        public static final int subtitle_hosting_private_group = 2131165532;
        @StringRes
        public static final int subtitle_hosting_public_group = 2131165533;
        @StringRes
        public static final int subtitle_joined_chatroom = 2131165534;
        @StringRes
        public static final int subtitle_joined_private_group = 2131165535;
        @StringRes
        public static final int subtitle_joined_public_group = 2131165536;
        /**
         * subtitle_owner_chatrrom is 2131165537, between subtitle_joined_public_group at 536 and
         * subtitle_owner_private_group at 538.
         */
        @StringRes
        public static final int subtitle_owner_chatrrom = 2131165537;
        @StringRes
        public static final int subtitle_owner_private_group = 2131165538;
        @StringRes
        public static final int summary_agree = 2131165539;
        @StringRes
        public static final int summary_disagree = 2131165540;
        @StringRes
        public static final int summary_file = 2131165541;
        @StringRes
        public static final int summary_friend_add = 2131165542;
        @StringRes
        public static final int summary_friend_add_me = 2131165543;
        @StringRes
        public static final int summary_friend_added = 2131165544;
        @StringRes
        public static final int summary_friend_recommend = 2131165545;
        @StringRes
        public static final int summary_group_add = 2131165546;
        @StringRes
        public static final int summary_group_admin_change = 2131165547;
        @StringRes
        public static final int summary_group_apply = 2131165548;
        @StringRes
        public static final int summary_group_info_change = 2131165549;
        @StringRes
        public static final int summary_group_invite = 2131165550;
        @StringRes
        public static final int summary_group_mem_add = 2131165551;
        @StringRes
        public static final int summary_group_mem_change = 2131165552;
        @StringRes
        public static final int summary_group_mem_kick = 2131165553;
        @StringRes
        public static final int summary_group_mem_modify = 2131165554;
        @StringRes
        public static final int summary_group_mem_quit = 2131165555;
        @StringRes
        public static final int summary_handle_person = 2131165556;
        @StringRes
        public static final int summary_image = 2131165557;
        @StringRes
        public static final int summary_invite_person = 2131165558;
        @StringRes
        public static final int summary_me = 2131165559;
        @StringRes
        public static final int summary_video = 2131165560;
        @StringRes
        public static final int summary_voice = 2131165561;
        @StringRes
        public static final int tencent_tls_ui_app_name = 2131165562;
        @StringRes
        public static final int tencent_tls_ui_hostLoginTitle = 2131165563;
        @StringRes
        public static final int tencent_tls_ui_hostRegisterTitle = 2131165564;
        @StringRes
        public static final int tencent_tls_ui_independentLoginTitle = 2131165565;
        @StringRes
        public static final int tencent_tls_ui_independentRegisterTitle = 2131165566;
        @StringRes
        public static final int tencent_tls_ui_phonepwdLoginTitle = 2131165567;
        @StringRes
        public static final int tencent_tls_ui_phonepwdRegisterTitle = 2131165568;
        @StringRes
        public static final int tencent_tls_ui_title_activity_host_register = 2131165569;
        @StringRes
        public static final int tencent_tls_ui_title_activity_imgcode = 2131165570;
        @StringRes
        public static final int tencent_tls_ui_title_activity_independent_login = 2131165571;
        @StringRes
        public static final int tencent_tls_ui_title_activity_independent_register = 2131165572;
        @StringRes
        public static final int tencent_tls_ui_title_activity_phone_pwd = 2131165573;
        @StringRes
        public static final int tencent_tls_ui_title_activity_phone_pwd_register = 2131165574;
        @StringRes
        public static final int tencent_tls_ui_title_activity_reset_phone_pwd = 2131165575;
        @StringRes
        public static final int tencent_tls_ui_title_activity_user_sig = 2131165576;
        @StringRes
        public static final int tencent_tls_ui_title_activity_wxentry = 2131165577;
        /**
         * time_day, time_month, time_more, time_year and time_yesterday are consecutive, from
         * 2131165578 to 2131165582.
         */
        @StringRes
        public static final int time_day = 2131165578;
        @StringRes
        public static final int time_month = 2131165579;
        @StringRes
        public static final int time_more = 2131165580;
        @StringRes
        public static final int time_year = 2131165581;
        @StringRes
        public static final int time_yesterday = 2131165582;
        @StringRes
        public static final int title_activity_exam_result = 2131165583;
        @StringRes
        public static final int title_activity_group_chat_setting = 2131165584;
        @StringRes
        public static final int title_activity_test = 2131165585;
        @StringRes
        public static final int title_addfri = 2131165586;
        @StringRes
        public static final int title_chatroom = 2131165587;
        @StringRes
        public static final int title_choose_group_members = 2131165588;
        @StringRes
        public static final int title_confirm_delete_group = 2131165589;
        @StringRes
        public static final int title_create_group = 2131165590;
        @StringRes
        public static final int title_falvfuwu = 2131165591;
        @StringRes
        public static final int title_faxian = 2131165592;
        @StringRes
        public static final int title_manager_group = 2131165593;
        @StringRes
        public static final int title_new_fri = 2131165594;
        @StringRes
        public static final int title_private_group = 2131165595;
        @StringRes
        public static final int title_public_group = 2131165596;
        @StringRes
        public static final int title_pufa = 2131165597;
        @StringRes
        public static final int title_wo = 2131165598;
        @StringRes
        public static final int title_xiaoxi = 2131165599;
        /**
         * tls_expire is the last field and the highest string value, 2131165600.
         */
        @StringRes
        public static final int tls_expire = 2131165600;
    }
}
