/*
 * Converts between dp and pixels, resizes views by rewriting their existing layout params, and
 * builds GradientDrawable backgrounds. Most drawable builders use one pixel radius for all four
 * corners and either fill with or outline in the colour from Constant.getMaincolor(); many of them
 * also set the view's background and padding. The varargs padding parameters are read as left,
 * top, right, bottom. The class also computes the great-circle distance between two coordinates
 * and loads images into ImageViews with Picasso, falling back to a shared default drawable.
 */
package com.quaviren.dldp.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.glide.PicassoTransformation;
import com.squareup.picasso.Picasso;

public class SizeUtil {
    private static final String TAG = "SizeUtil";

    /**
     * dp 转 px
     *
     * @param context
     * @param dip
     */
    public static int dip2px(Context context, float dip) {
        // Scales by the screen density and adds 0.5 before truncating, so the result rounds to the
        // nearest pixel, e.g. 15 dp at density 1.5 gives 22.5 + 0.5 = 23 px.
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }

    public static int px2dip(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        // Inverse of dip2px with the same rounding, e.g. 45 px at density 1.5 gives 30 + 0.5,
        // truncated to 30 dp.
        return (int) (px / density + 0.5f);
    }

    public static void setHeight_height(Context context, int dip, View view) {
        int px = dip2px(context, dip);
        // The view must already have layout params, because getLayoutParams returns null before
        // any are assigned.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = px;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(layoutParams);
    }

    public static void setHeight_width(Context context, int dip, int width, View view) {
        int px = dip2px(context, dip);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = px;
        // Unlike setHeight_height, the width is also given in dp and converted, instead of
        // matching the parent.
        layoutParams.width = dip2px(context, width);
        view.setLayoutParams(layoutParams);
    }

    public static void setHeight(int px, View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The given pixel height is scaled by 1.4 and truncated, e.g. 100 becomes 140 and 33
        // becomes 46.
        layoutParams.height = (int) (px * 1.4);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(layoutParams);
    }

    /**
     * 设置控件的宽度
     *
     * @param context
     * @param dip
     * @param view
     */
    public static void setWidth(Context context, int dip, View view) {
        int px = dip2px(context, dip);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = px;
        view.setLayoutParams(layoutParams);
    }

    /**
     * The cast requires MarginLayoutParams, or a ClassCastException is thrown. Margins are raw
     * pixels, and requestLayout is needed because changing the params in place does not by itself
     * trigger a new layout.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).setMargins(l, t, r, b);
        v.requestLayout();
    }

    /**
     * 设置控件的宽度
     *
     * @param context
     * @param px
     * @param view
     */
    public static void setWidth2(Context context, int px, View view) {
        // The width is taken as raw pixels with no dp conversion, and the height wraps its
        // content.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = px;
        view.setLayoutParams(layoutParams);
    }


//	*******************************************************************************
//	***************************** 设置控件的高宽 ************************************
//	********************************************************************************

    /**
     * flag 不为 0 时设置高度为 px，宽度 match_parent
     *
     * @param flag
     * @param px
     * @param view
     */
    public static void setHeight2(int flag, int px, View view) {
        // A flag of 0 leaves the view untouched.
        if (flag != 0) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = px;
            // Logs the new height at error level on every call.
            Log.e(TAG, "setHeight2:params.height--- "+layoutParams.height );
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Same as setHeight but without the 1.4 scale.
     */
    public static void setHeight4(int px, View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = px;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(layoutParams);
    }


    /**
     * 设置控件的背景
     *
     * @param px
     * @param view
     * @param paddings
     */
    public static GradientDrawable getRoundDrawable(int px, View view, int... paddings) {
        // setCornerRadii takes an x and a y radius for each corner in the order top-left,
        // top-right, bottom-right, bottom-left, so eight equal values round every corner by px
        // pixels.
        float[] values = {
                px, px, px, px, px, px, px, px,
        };
        //创建一个GradientDrawable对象
        GradientDrawable shape = new GradientDrawable();
        //表示shape是一个圆角矩形
        shape.setCornerRadii(values);
        shape.setColor(Constant.getMaincolor());//内部填充颜色
        // The same drawable instance is set as the background and returned, so later changes to it
        // show on the view.
        view.setBackground(shape);
        return shape;
    }
    /**
     * 生成圆角背景并设置控件内边距
     *
     * @param px
     * @param view
     * @param flag
     * @param paddings
     */
    public static GradientDrawable getRoundDrawable(int px, View view, boolean flag, int... paddings) {
        float[] values = {
                px, px, px, px, px, px, px, px,
        };
        //创建一个GradientDrawable对象
        GradientDrawable shape = new GradientDrawable();
        //表示shape是一个圆角矩形
        shape.setCornerRadii(values);
        // A true flag fills with the main colour; false fills with red.
        if (flag) {
            shape.setColor(Constant.getMaincolor());//内部填充颜色
        } else {
            shape.setColor(Color.RED);//内部填充颜色

        }
        // Only the padding is applied here; the drawable is returned without being set as the
        // background. paddings needs at least four values, or ArrayIndexOutOfBoundsException is
        // thrown.
        view.setPadding(paddings[0],paddings[1],paddings[2],paddings[3]);
        return shape;
    }

    /**
     * 设置控件的背景
     *
     * @param px
     * @param view
     * @param flag
     * @param color
     */
    public static GradientDrawable setRoundDrawable(int px, View view, boolean flag, int color) {
        float[] values = {
                px, px, px, px, px, px, px, px,
        };
        //创建一个GradientDrawable对象
        GradientDrawable shape = new GradientDrawable();
        //表示shape是一个圆角矩形
        shape.setCornerRadii(values);
        // The color argument is used only when flag is false.
        if (flag) {
            shape.setColor(Constant.getMaincolor());//内部填充颜色
        } else {
            shape.setColor(color);//内部填充颜色

        }
        view.setBackground(shape);
        return shape;
    }

    /**
     * 设置控件的描边
     */
    public static GradientDrawable getStrokDrawable(int px, View view, boolean flag, int... paddings) {
        float[] values = {//这里的大小代表圆角的弧度,弧度影响图形的整形
                px, px, px, px, px, px, px, px,
        };
        //创建一个GradientDrawable对象
        GradientDrawable shape = new GradientDrawable();
        //表示shape是一个圆角矩形
        shape.setCornerRadii(values);
        // Only a 2-pixel outline is set and no fill colour; the flag picks the main colour or red
        // for the stroke.
        if (flag) {
            shape.setStroke(2, Constant.getMaincolor());
        } else {
            shape.setStroke(2, Color.RED);

        }
        view.setBackground(shape);
        // Padding needs four values in left, top, right, bottom order.
        view.setPadding(paddings[0], paddings[1],paddings[2],paddings[3]);
        return shape;
    }

    /**
     * 设置控件的描边
     */
    public static GradientDrawable getStrokDrawable(View view, int px) {
        float[] values = {//这里的大小代表圆角的弧度,弧度影响图形的整形
                px, px, px, px, px, px, px, px,
        };
        //创建一个GradientDrawable对象
        GradientDrawable shape = new GradientDrawable();
        //表示shape是一个圆角矩形
        shape.setCornerRadii(values);
        shape.setStroke(2, Constant.getMaincolor());
        view.setBackground(shape);
        // Fixed padding in raw pixels, applied the same on every screen density.
        view.setPadding(30,20,30,20);
        return shape;
    }
    /**
     * 设置控件的背景
     */
    public static GradientDrawable getStrokDrawableBa(View view, int px) {
        float[] values = {//这里的大小代表圆角的弧度,弧度影响图形的整形
                px, px, px, px, px, px, px, px,
        };
        //创建一个GradientDrawable对象
        GradientDrawable shape = new GradientDrawable();
        //表示shape是一个圆角矩形
        shape.setCornerRadii(values);
        // Same outline as getStrokDrawable(View, int) but leaves the view's padding unchanged.
        shape.setStroke(2, Constant.getMaincolor());
        view.setBackground(shape);
        return shape;
    }
    /**
     * 设置控件的背景
     */
    public static GradientDrawable getFillDrawable(View view, int px) {
        float[] values = {//这里的大小代表圆角的弧度,弧度影响图形的整形
                px, px, px, px, px, px, px, px,
        };
        //创建一个GradientDrawable对象
        GradientDrawable shape = new GradientDrawable();
        //表示shape是一个圆角矩形
        shape.setCornerRadii(values);
        // Filled counterpart of getStrokDrawable(View, int), with the same fixed 30/20 padding.
        shape.setColor(Constant.getMaincolor());//内部填充颜色
        view.setBackground(shape);
        view.setPadding(30,20,30,20);
        return shape;
    }
    /**
     * 设置控件的描边
     */
    public static GradientDrawable getStrokDrawable(View view, int px, int color) {
        float[] values = {//这里的大小代表圆角的弧度,弧度影响图形的整形
                px, px, px, px, px, px, px, px,
        };
        //创建一个GradientDrawable对象
        GradientDrawable shape = new GradientDrawable();
        //表示shape是一个圆角矩形
        shape.setCornerRadii(values);
        // Outline colour comes from the caller instead of the main colour.
        shape.setStroke(2, color);
        view.setBackground(shape);
        view.setPadding(30,20,30,20);
        return shape;
    }

    /**
     * 设置控件的描边
     */
    public static GradientDrawable getStrok(View view, int px, int color) {
        float[] values = {//这里的大小代表圆角的弧度,弧度影响图形的整形
                px, px, px, px, px, px, px, px,
        };
        //创建一个GradientDrawable对象
        GradientDrawable shape = new GradientDrawable();
        //表示shape是一个圆角矩形
        shape.setCornerRadii(values);
        // Like the overload above, but the padding is not changed.
        shape.setStroke(2, color);
        view.setBackground(shape);
        return shape;
    }

    /**
     * 设置控件的背景
     */
    public static GradientDrawable getStrokDrawable(View view, int... paddings) {

        //创建一个GradientDrawable对象
        GradientDrawable shape = new GradientDrawable();

        // No corner radii are set, so the outline has square corners.
        shape.setStroke(2, Constant.getMaincolor());
        view.setPadding(paddings[0], paddings[1],paddings[2],paddings[3]);
        view.setBackground(shape);

        return shape;
    }

    /**
     * 用指定颜色设置控件的圆角背景和内边距
     */
    public static GradientDrawable getRoundDrawable(int color, int px, View view, int... paddings) {
        float[] values = {//这里的大小代表圆角的弧度,弧度影响图形的整形
                px, px, px, px, px, px, px, px,
        };
        //创建一个GradientDrawable对象
        GradientDrawable shape = new GradientDrawable();
        //表示shape是一个圆角矩形
        shape.setCornerRadii(values);
        // The fill colour comes first here, which keeps this overload apart from the one that
        // starts with the radius.
        shape.setColor(color);//内部填充颜色
        view.setPadding(paddings[0], paddings[1],paddings[2],paddings[3]);
        view.setBackground(shape);
        return shape;
    }

    /**
     * 生成四个角分别指定半径（dp）的圆角背景
     */
    public static GradientDrawable getRoundDrawable(Context content, int color, int... radiis) {
        // radiis holds four dp radii in the order top-left, top-right, bottom-right, bottom-left,
        // each converted and used for both axes. For example {8, 8, 0, 0} at density 2 gives
        // 16-pixel top corners and square bottom corners. No view is touched.
        float[] values = {//这里的大小代表圆角的弧度,弧度影响图形的整形
                dip2px(content, radiis[0]), dip2px(content, radiis[0]),
                dip2px(content, radiis[1]), dip2px(content, radiis[1]),
                dip2px(content, radiis[2]), dip2px(content, radiis[2]),
                dip2px(content, radiis[3]), dip2px(content, radiis[3])
        };
        //创建一个GradientDrawable对象
        GradientDrawable shape = new GradientDrawable();
        //表示shape是一个圆角矩形
        shape.setCornerRadii(values);
        shape.setColor(color);//内部填充颜色
        return shape;
    }

    /**
     * 用主题色设置控件的圆角背景和内边距
     */
    public static GradientDrawable getRoundDrawable(View view, int px, int... paddings) {
        float[] values = {//这里的大小代表圆角的弧度,弧度影响图形的整形
                px, px, px, px, px, px, px, px,
        };
        //创建一个GradientDrawable对象
        GradientDrawable shape = new GradientDrawable();
        //表示shape是一个圆角矩形
        shape.setCornerRadii(values);
        shape.setColor(Constant.getMaincolor());//内部填充颜色
        view.setPadding(paddings[0], paddings[1],paddings[2],paddings[3]);
        view.setBackground(shape);
        return shape;
    }

    /**
     * values is passed straight to setCornerRadii, so it must hold eight radii in pixels.
     */
    public static GradientDrawable setRoundDrawable(float[] values) {
        //创建一个GradientDrawable对象
        GradientDrawable shape = new GradientDrawable();
        //表示shape是一个圆角矩形
        shape.setCornerRadii(values);
        shape.setColor(Constant.getMaincolor());//内部填充颜色
        return shape;
    }

    /**
     * 设置控件的内部填充背景
     */
    public static GradientDrawable getRoundDrawable(View view, int px) {
        float[] values = {//这里的大小代表圆角的弧度,弧度影响图形的整形
                px, px, px, px, px, px, px, px,
        };
        //创建一个GradientDrawable对象
        GradientDrawable shape = new GradientDrawable();
        //表示shape是一个圆角矩形
        shape.setCornerRadii(values);
        shape.setColor(Constant.getMaincolor());//内部填充颜色
        // Small horizontal padding of 10 pixels with no vertical padding.
        view.setPadding(10, 0, 10, 0);
        view.setBackground(shape);
        return shape;
    }

    public static GradientDrawable setRoundDrawable(View view, int px) {
        float[] values = {//这里的大小代表圆角的弧度,弧度影响图形的整形
                px, px, px, px, px, px, px, px,
        };
        //创建一个GradientDrawable对象
        GradientDrawable shape = new GradientDrawable();
        //表示shape是一个圆角矩形
        shape.setCornerRadii(values);
        shape.setColor(Constant.getMaincolor());//内部填充颜色
        // Fixed padding of 25 pixels horizontally and 10 vertically.
        view.setPadding(25,10,25,10);
        view.setBackground(shape);
        return shape;
    }

    /**
     * Builds the drawable only; no view is changed.
     */
    public static GradientDrawable getRoundDrawable(int px) {
        float[] values = {//这里的大小代表圆角的弧度,弧度影响图形的整形
                px, px, px, px, px, px, px, px,
        };
        //创建一个GradientDrawable对象
        GradientDrawable shape = new GradientDrawable();
        //表示shape是一个圆角矩形
        shape.setCornerRadii(values);
        shape.setColor(Constant.getMaincolor());//内部填充颜色
        return shape;
    }

    public static GradientDrawable getRoundDrawable(int px, int color) {
        float[] values = {//这里的大小代表圆角的弧度,弧度影响图形的整形
                px, px, px, px, px, px, px, px,
        };
        //创建一个GradientDrawable对象
        GradientDrawable shape = new GradientDrawable();
        //表示shape是一个圆角矩形
        shape.setCornerRadii(values);
        // Same as getRoundDrawable(int) but with a caller-chosen fill colour.
        shape.setColor(color);//内部填充颜色
        return shape;
    }

    public static GradientDrawable getRoundDrawable(View view) {
        //创建一个GradientDrawable对象
        GradientDrawable shape = new GradientDrawable();
        // No radii are set, so the corners stay square.
        shape.setColor(Constant.getMaincolor());//内部填充颜色
        view.setPadding(10, 0, 10, 0);
        view.setBackground(shape);
        return shape;
    }


    /**
     * 根据地球上距离为单位，返回经纬度间的直线距离（单位：米）
     *
     * @param x1 第一点经度
     * @param y1 第一点纬度
     * @param x2 第二点经度
     * @param y2 第二点纬度
     * @return 两点之间的距离，单位：米
     */
    public static double getDistance(double x1, double y1, double x2, double y2) {
        // Haversine formula on a sphere of radius 6378137 metres; x is longitude and y is
        // latitude, both in degrees.
        double er = 6378137;
        double radlat1 = rad(y1);
        double radlat2 = rad(y2);
        double a = radlat1 - radlat2; //now, in radians
        double b = rad(x1) - rad(x2);
        double s2 = Math.sin(a / 2);
        // Example: (0, 0) to (1, 0) gives a = 0 and b = 0.0174533 rad, so s = er × b ≈ 111319.4908
        // metres.
        double s = 2 * er * Math.asin(Math.sqrt(s2 * s2 + Math.cos(radlat1) * Math.cos(radlat2) * Math.sin(b / 2) * Math.sin(b / 2)));
        // Rounds to four decimal places, e.g. 111319.49079327 becomes 111319.4908.
        s = Math.round(s * 10000) / 10000.0;
        return s;
    }

    private static double rad(double x) {
        // Converts degrees to radians, e.g. 180 becomes π.
        return x * Math.PI / 180;
    }


    public static void picassoLoadImg(ImageView iv, String imgUrl,int rdar) {
        // For a null or empty URL, the default drawable is loaded directly, without placeholder or
        // transformation. Otherwise the view and rdar are handed to PicassoTransformation.
        if (imgUrl!=null&&!imgUrl.isEmpty()) {
            // The default drawable shows while the image loads and replaces it if the load fails.
            Picasso
                    .get()
                    .load(imgUrl)
                    .placeholder(R.drawable.empty_default)
                    .error(R.drawable.empty_default)
                    .transform(new PicassoTransformation(iv,rdar))
                    .into(iv);
        }else {
            Picasso
                    .get()
                    .load(R.drawable.empty_default)
                    .into(iv);
        }
    }

    public static void picassoLoadImg2(ImageView iv, String imgUrl) {
        // For a null or empty URL nothing is loaded, so the ImageView keeps whatever it showed
        // before.
        if (imgUrl!=null&&!imgUrl.isEmpty()) {
            Picasso
                    .get()
                    .load(imgUrl)
                    .placeholder(R.drawable.empty_default)
                    .error(R.drawable.empty_default)
                    .into(iv);
        }
    }
}
