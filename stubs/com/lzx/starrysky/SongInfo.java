// Stand-in for the audio player library's SongInfo (com.lzx.starrysky, not served by any
// registry): one track of the play list.
package com.lzx.starrysky;

public class SongInfo {

    String songId;
    String songUrl;
    String songName;
    private String artist;
    private String tag;

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public void setSongUrl(String songUrl) {
        this.songUrl = songUrl;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public String getSongId() {
        return songId;
    }

    public String getSongName() {
        return songName;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getArtist() {
        return artist;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
