// Stand-in for DanmakuFlameMaster: the playback timer type passed to the callback.
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {
}
