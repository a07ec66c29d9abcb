/*
 * Drives the post editor through a few shared fields: titleId and talks hold what will be sent,
 * while picking, choices, talkMode and talkPage serve the choice sheet while it is open. A tap on
 * the tag or topic row resets the sheet and calls loadChoices, whose callbacks refill choices for
 * ChoiceAdapter to draw. Row taps in the adapter either set titleId at once or toggle picking, and
 * linear_ then makes picking the new talks. The publish button starts a chain of upload calls,
 * each begun by the previous upload's success, and the last hands the collected URLs to publish.
 * Every controller call reports back through a callback.
 */
package com.quaviren.dldp.activity;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.adapter.GridImageAdapter;
import com.quaviren.dldp.bean.FileUploadBean;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.ProductController;
import com.quaviren.dldp.entity.society.TalkTagBean;
import com.quaviren.dldp.entity.society.TitleTagBean;
import com.quaviren.dldp.selpic.GlideEngine;
import com.quaviren.dldp.utils.ToastTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Post publishing screen that SmallVideoActivity opens for result 2000: pictures, a tag, topics,
 * title and text. Publishing uploads the pictures one by one, sends the post, and answers
 * RESULT_OK so that the list reloads. The tag and the topics are chosen on a sheet (lay_publish_tag)
 * that lists them with a search box: a tag is one tap, topics are ticked and confirmed with linear_.
 * The first commit holds nothing for cl_publish_goods, rcv, rcv_talk_selected, rcv_title_selected,
 * fl_talk_list and fl_title_list to do, so the layout keeps them hidden.
 */
public class PublishZcPostActivity extends BABaseActivity {

    /**
     * Picture grid, four columns, fed by imgAdapter.
     */
    @BindView(R.id.rcv_sel_img)
    RecyclerView rcvImg;
    @BindView(R.id.webview_title_text)
    TextView tvTitle;
    @BindView(R.id.cl_publish_tag)
    ConstraintLayout clTag;
    @BindView(R.id.cl_publish_talk)
    ConstraintLayout clTalk;
    @BindView(R.id.cl_publish_goods)
    ConstraintLayout clGoods;
    @BindView(R.id.lay_publish_tag)
    ConstraintLayout layTag;
    /**
     * The sheet's list, drawn by choiceAdapter from choices in both modes.
     */
    @BindView(R.id.rcv_talk_title)
    RecyclerView rcvTag;
    @BindView(R.id.et_search_key)
    EditText etKeyword;
    @BindView(R.id.tv_tag_sel_cancel)
    TextView tvSelCancel;
    @BindView(R.id.tv_publish_tag)
    TextView tvTagTitle;
    @BindView(R.id.tv_publish_talk)
    TextView tvTagTalk;
    @BindView(R.id.rcv_talk_selected)
    RecyclerView rcvTalkSel;
    @BindView(R.id.rcv_title_selected)
    RecyclerView rcvTitleSel;
    /**
     * Wraps the sheet's list; only its load-more is used, to page through topics.
     */
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.fl_talk_list)
    FlowLayout fl_talk_list;
    @BindView(R.id.fl_title_list)
    FlowLayout fl_title_list;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.et_publish_title)
    EditText et_publish_title;
    @BindView(R.id.btn_publish)
    Button btn_publish;
    @BindView(R.id.et_publish_content)
    EditText et_publish_content;
    /**
     * Confirm button of the topic sheet, hidden in tag mode; talk_ shows the tick count on it.
     */
    @BindView(R.id.linear_)
    LinearLayout linear_;
    @BindView(R.id.talk_)
    TextView talk_;

    /**
     * Every server call here goes through this controller: tag and topic lists, picture uploads
     * and the post itself.
     */
    private ProductController controller = new ProductController();
    /**
     * Created in initGui; its data is the picture list that upload walks through.
     */
    private GridImageAdapter imgAdapter;
    private ChoiceAdapter choiceAdapter = new ChoiceAdapter();

    /**
     * The chosen tag's titleid, empty until one is chosen.
     */
    private String titleId = "";
    /**
     * The chosen topics, talkid to name, in the order ticked; picking holds the sheet's ticks until
     * linear_ confirms them.
     */
    private Map<String, String> talks = new LinkedHashMap<>();
    /**
     * Replaced by a copy of talks each time the sheet opens, so ticks that are never confirmed
     * leave talks untouched; after a confirm, talks and this field share one map until the next
     * open copies it again.
     */
    private Map<String, String> picking = new LinkedHashMap<>();
    /**
     * What the sheet lists, each as {id, name}: topics when talkMode, else tags. Topics come a page
     * at a time.
     */
    private boolean talkMode;
    private List<String[]> choices = new ArrayList<>();
    /**
     * The last topic page that loaded; it only moves on success, so after page 2 loads a failed
     * request for page 3 leaves it at 2, and the next load-more asks for 3 again.
     */
    private int talkPage = 1;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_publish_zc_post;
    }

    @Override
    protected void initGui() {
        rcvImg.setLayoutManager(new GridLayoutManager(this, 4));
        imgAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Opens the gallery with the current pictures preselected, so the result is the
                // full new set of at most 9, not an addition to it.
                PictureSelector.create(PublishZcPostActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .maxSelectNum(9)
                        .selectionData(imgAdapter.getData())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // Replaces the whole picture list with the gallery's result; a
                                // cancel keeps the old list.
                                imgAdapter.setList(result);
                                imgAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }
        });
        rcvImg.setAdapter(imgAdapter);

        rcvTag.setLayoutManager(new LinearLayoutManager(this));
        rcvTag.setAdapter(choiceAdapter);
        // Pull-to-refresh is off; the sheet reloads only through the search key or by reopening.
        smartrefreshlayout.setEnableRefresh(false);
        // In tag mode the page number is ignored and the whole tag list reloads.
        smartrefreshlayout.setOnLoadMoreListener(refreshLayout -> loadChoices(talkPage + 1));
        // Any editor action reruns the search from page 1 with the current text; returning true
        // consumes the action.
        etKeyword.setOnEditorActionListener((v, actionId, event) -> {
            loadChoices(1);
            return true;
        });
    }

    @Override
    protected void initAction() {
        tvTitle.setText("发布动态");
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.cl_publish_tag, R.id.cl_publish_talk, R.id.cl_publish_goods, R.id.tv_tag_sel_cancel,
            R.id.btn_publish, R.id.linear_})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_publish_tag:
            case R.id.cl_publish_talk:
                // One branch serves both rows; the clicked row's id picks the mode.
                talkMode = view.getId() == R.id.cl_publish_talk;
                // Works on a copy, so closing the sheet with the cancel button discards
                // unconfirmed ticks.
                picking = new LinkedHashMap<>(talks);
                showPicking();
                // Only topics need a confirm step, since a tag is chosen by a single tap.
                linear_.setVisibility(talkMode ? View.VISIBLE : View.GONE);
                etKeyword.setText("");
                // Clears rows left from the other mode so they are not shown while the new list
                // loads.
                choices.clear();
                choiceAdapter.notifyDataSetChanged();
                layTag.setVisibility(View.VISIBLE);
                loadChoices(1);
                break;
            case R.id.tv_tag_sel_cancel:
                // Cancel only hides the sheet: talks keeps its old value, and a tag already tapped
                // stays chosen.
                layTag.setVisibility(View.GONE);
                break;
            case R.id.linear_:
                talks = picking;
                // Shows the label prefix and the confirmed names, each with a leading # and joined
                // by spaces, in tick order; names A and B give the prefix followed by "#A #B", and
                // no topics clears the label.
                tvTagTalk.setText(talks.isEmpty() ? "" : "话题：#" + TextUtils.join(" #", talks.values()));
                layTag.setVisibility(View.GONE);
                break;
            case R.id.btn_publish:
                // The dialog stays up through every upload and the post, and each failure
                // callback, like publish's success, hides it.
                showProgressDialog();
                // An empty list means the first picture is next; upload fills it as each picture
                // goes up.
                upload(new ArrayList<String>());
                break;
        }
    }

    /**
     * Tags come whole (getTitleTagList); topics a page at a time, page 1 replacing the list.
     */
    private void loadChoices(final int page) {
        // Read at call time, so a load-more uses whatever is typed now, even if it was never
        // submitted.
        String keyword = etKeyword.getText().toString();
        if (!talkMode) {
            // Tags come as one list, so page is unused on this path.
            controller.getTitleTagList(keyword, new IServiece.IGetTitleTag() {
                @Override
                public void onSuccess(TitleTagBean bean) {
                    // Replaces the list; a null list from the server leaves the sheet empty.
                    choices.clear();
                    if (bean.getList() != null) {
                        for (TitleTagBean.ListBean tag : bean.getList()) {
                            choices.add(new String[]{tag.getTitleid(), tag.getTagtitle()});
                        }
                    }
                    choiceAdapter.notifyDataSetChanged();
                    smartrefreshlayout.finishLoadMore();
                    // Nothing to page for tags, so load-more is switched off.
                    smartrefreshlayout.setEnableLoadMore(false);
                }

                @Override
                public void onFailure(String msg) {
                    // On failure the rows already shown stay as they were.
                    smartrefreshlayout.finishLoadMore();
                    ToastTools.showShort(msg);
                }
            });
            return;
        }
        controller.getTalkTagList(keyword, page, new IServiece.IJson() {
            @Override
            public void success(JsonObject json) {
                // The topic page is read from the response's "err_msg" member.
                TalkTagBean bean = new Gson().fromJson(json.get("err_msg"), TalkTagBean.class);
                talkPage = page;
                // Page 1 replaces the rows; any later page is appended to them.
                if (page == 1) {
                    choices.clear();
                }
                if (bean.getList() != null) {
                    for (TalkTagBean.ListBean talk : bean.getList()) {
                        choices.add(new String[]{talk.getTalkid(), talk.getTalktitle()});
                    }
                }
                choiceAdapter.notifyDataSetChanged();
                smartrefreshlayout.finishLoadMore();
                // Load-more stays on only while the server reports another page.
                smartrefreshlayout.setEnableLoadMore(bean.isNext_page());
            }

            @Override
            public void faied(String msg) {
                smartrefreshlayout.finishLoadMore();
                ToastTools.showShort(msg);
            }
        });
    }

    private void showPicking() {
        // The count includes ticks not yet confirmed, since it reads picking.
        talk_.setText("确定(" + picking.size() + ")");
    }

    /**
     * Uploads the pictures in order, each once the one before it is up, then publishes with their
     * URLs. A failed upload stops there.
     */
    private void upload(final List<String> urls) {
        // The number of URLs gathered is the index of the next picture: with 3 pictures and 2
        // URLs, picture 2 is sent next, and at 3 URLs the post goes out. With no pictures it
        // publishes at once with an empty URL string.
        List<LocalMedia> pictures = imgAdapter.getData();
        if (urls.size() == pictures.size()) {
            publish(urls);
            return;
        }
        LocalMedia media = pictures.get(urls.size());
        // On SDK 29 and above the file comes from getAndroidQToPath, below that from getPath; the
        // picture's MIME type goes along with it.
        controller.fileUpload(new File(Build.VERSION.SDK_INT >= 29 ? media.getAndroidQToPath() : media.getPath()), media.getMimeType(), new IServiece.IFlieUpload() {
            @Override
            public void onSuccess(FileUploadBean fileUploadBean) {
                // Appending before the recursive call is what moves the index on to the next
                // picture.
                urls.add(fileUploadBean.getErr_msg().getUrl());
                upload(urls);
            }

            @Override
            public void onFailure(String errMsg) {
                // The chain stops here; the URLs gathered so far are dropped, and a new publish
                // tap uploads every picture again.
                hideProgressDialog();
                ToastTools.showShort(errMsg);
            }
        });
    }

    private void publish(List<String> urls) {
        // Sends the tag id (empty if none was chosen), the topic ids joined by commas in tick
        // order, and the picture URLs joined by commas in picture order; topics 5 and 9 give
        // "5,9".
        controller.pushZc(titleId, TextUtils.join(",", talks.keySet()), TextUtils.join(",", urls),
                et_publish_title.getText().toString(), et_publish_content.getText().toString(), new IServiece.IJson() {
                    @Override
                    public void success(JsonObject json) {
                        hideProgressDialog();
                        // RESULT_OK is set only after the post succeeds, so the caller sees it
                        // only for a published post.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void faied(String msg) {
                        // On failure the screen stays open with its inputs, but the uploaded URLs
                        // are not kept.
                        hideProgressDialog();
                        ToastTools.showShort(msg);
                    }
                });
    }

    /**
     * The sheet's rows; a chosen tag or a ticked topic is drawn in the main colour.
     */
    private class ChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return choices.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are built in code: 16dp side padding and a 48dp minimum height; at density 2
            // that is 32px padding and a 96px minimum height.
            TextView textView = new TextView(PublishZcPostActivity.this);
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int pad = (int) (16 * getResources().getDisplayMetrics().density);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setMinHeight(pad * 3);
            textView.setPadding(pad, 0, pad, 0);
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final String[] choice = choices.get(position);
            TextView textView = (TextView) holder.itemView;
            // In topic mode a row counts as chosen when it is in picking, ticks not yet confirmed
            // included; in tag mode, when its id equals titleId.
            boolean chosen = talkMode ? picking.containsKey(choice[0]) : choice[0].equals(titleId);
            textView.setText(talkMode ? "#" + choice[1] : choice[1]);
            textView.setTextColor(chosen ? Constant.getMaincolor() : getResources().getColor(R.color.classify_left_text_default_color));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!talkMode) {
                        // A tag is chosen at once and closes the sheet, with no confirm step.
                        titleId = choice[0];
                        tvTagTitle.setText("标签：" + choice[1]);
                        layTag.setVisibility(View.GONE);
                    } else {
                        // remove returns null only when the topic was not ticked, so one tap
                        // toggles it: unticked rows are added, ticked ones removed.
                        if (picking.remove(choice[0]) == null) {
                            picking.put(choice[0], choice[1]);
                        }
                        showPicking();
                        // Redraws every row so the colours follow the new ticks.
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }
}
