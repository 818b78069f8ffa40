/*
 * Exposes two methods that the page's JavaScript can call. Each parses the JSON argument into a
 * typed info object. It then posts that object through EventDispatcher with this bridge's pageId,
 * an event name and the completion handler, so whoever handles the event sends the reply to the
 * page.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.dranolor.learn.dsBridge.dsBean.Event;
import com.dranolor.learn.dsBridge.dsBean.audio.MusicInfo;
import com.dranolor.learn.dsBridge.dsBean.audio.RecordInfo;

import wendu.dsbridge.CompletionHandler;

/**
 * "audio" 对象：录音 (RecordInfo) 和播放录音 (MusicInfo) 交给页面处理；HybridActivity / FragmentWeb 目前没有处理这两个事件。
 */
public class AudioBridge {

    /**
     * Goes into every Event this bridge posts, marking the page the call came from.
     */
    public String pageId;

    public AudioBridge(String pageId) {
        this.pageId = pageId;
    }

    /**
     * 开始录音
     */
    @JavascriptInterface
    public void startRecord(Object obj, CompletionHandler<String> handler) {
        // obj.toString() is parsed as JSON, so a null obj throws before any event is posted.
        RecordInfo info = JSON.parseObject(obj.toString(), RecordInfo.class);
        EventDispatcher.post(new Event(pageId, "event_audio_start_record", info, handler));
    }

    /**
     * 播放录音
     */
    @JavascriptInterface
    public void playRecord(Object obj, CompletionHandler<String> handler) {
        MusicInfo info = JSON.parseObject(obj.toString(), MusicInfo.class);
        EventDispatcher.post(new Event(pageId, "event_audio_play_record", info, handler));
    }
}
