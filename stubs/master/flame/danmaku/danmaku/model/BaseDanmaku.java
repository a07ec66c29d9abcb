// Stand-in for DanmakuFlameMaster: one comment item with its text, style fields and time.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    public static final int TYPE_SCROLL_RL = 1;

    public CharSequence text;
    public int padding;
    public float textSize;
    public int textColor;
    public int borderColor;
    public float paintWidth;
    public float paintHeight;
    private long time;

    public void setTime(long time) {
        this.time = time;
    }
}
