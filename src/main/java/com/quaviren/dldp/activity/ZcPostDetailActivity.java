/*
 * Loads and shows one community post and the first page of its comments. initData reads society_id
 * and makes two ProductController requests with IJson callbacks. The detail reply's err_msg object
 * is parsed by Gson into a ZcPostBean and drawn by showPost. The comment reply's err_msg.list
 * array becomes one TextView per comment, appended to ll_zc_comments. Neither callback depends on
 * the other, because each fills its own views. A failed detail request shows a toast; a failed
 * comment request is ignored.
 */
package com.quaviren.dldp.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.ProductController;
import com.quaviren.dldp.entity.ProductCommentListConmentListVo;
import com.quaviren.dldp.entity.ZcPostBean;
import com.quaviren.dldp.utils.ToastTools;

import java.util.List;

/**
 * Community post page, opened with the post's "society_id": its title, text, pictures and likes
 * (society_detail), then its comments (comment_list, first page).
 */
public class ZcPostDetailActivity extends BABaseActivity {

    /**
     * One controller serves both requests in initData.
     */
    private ProductController controller = new ProductController();

    @Override
    protected int getContentLayout() {
        return R.layout.activity_zc_post_detail;
    }

    @Override
    protected void initGui() {
        // webview_title_text is the inherited title bar text.
        webview_title_text.setText("动态详情");
    }

    @Override
    protected void initAction() {

    }

    @Override
    protected void initData() {
        // Passed as-is to both requests, including when the extra is absent.
        String society_id = getIntent().getStringExtra("society_id");
        controller.getSocietyDetail(society_id, new IServiece.IJson() {
            @Override
            public void success(JsonObject json) {
                // The post object sits under err_msg, not at the top level of the reply.
                showPost(new Gson().fromJson(json.get("err_msg"), ZcPostBean.class));
            }

            @Override
            public void faied(String msg) {
                ToastTools.showShort(msg);
            }
        });
        // Requests page 1 only. Later pages are never fetched here.
        controller.getCommentList(society_id, 1, new IServiece.IJson() {
            @Override
            public void success(JsonObject json) {
                // Each comment is its writer's name and text, the shape of a product comment.
                List<ProductCommentListConmentListVo> list = new Gson().fromJson(json.getAsJsonObject("err_msg").get("list"),
                        new TypeToken<List<ProductCommentListConmentListVo>>() {
                        }.getType());
                // Gson returns null when list is missing or JSON null. In that case nothing is
                // added. An empty array adds no rows.
                if (list == null) {
                    return;
                }
                LinearLayout ll_comments = findViewById(R.id.ll_zc_comments);
                // Rows are appended in reply order. A second reply would add to the existing rows
                // rather than replace them.
                for (ProductCommentListConmentListVo comment : list) {
                    TextView tv_comment = new TextView(ZcPostDetailActivity.this);
                    tv_comment.setPadding(0, 8, 0, 8);
                    // Nickname and content joined by a full-width colon, for example a nickname
                    // Ann with content Hi gives Ann：Hi.
                    tv_comment.setText(comment.getNickname() + "：" + comment.getContent());
                    ll_comments.addView(tv_comment);
                }
            }

            @Override
            public void faied(String msg) {
            }
        });
    }

    /**
     * Fills the title, text and like count, then adds one fixed-height picture per image URL.
     */
    private void showPost(ZcPostBean post) {
        ((TextView) findViewById(R.id.tv_zc_title)).setText(post.getTitle());
        ((TextView) findViewById(R.id.tv_zc_content)).setText(post.getContent());
        ((TextView) findViewById(R.id.tv_zc_like)).setText("♥ " + post.getLike_num());
        LinearLayout ll_images = findViewById(R.id.ll_zc_images);
        // Converts dp to pixels. At density 2.0 each picture is 200 × 2 = 400 px tall with a 16 px
        // top margin.
        float density = getResources().getDisplayMetrics().density;
        // A null image list adds no pictures, and an empty one does the same.
        if (post.getImages() != null) {
            for (String image : post.getImages()) {
                ImageView iv_image = new ImageView(this);
                // CENTER_CROP fills the full-width, fixed-height box, cropping the overflow.
                iv_image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(this).load(image).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(iv_image);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (200 * density));
                lp.topMargin = (int) (8 * density);
                // Added in list order below any views already in the container.
                ll_images.addView(iv_image, lp);
            }
        }
    }
}
