/*
 * Fresco controller listener that VideoListView.loadImage attaches to one image load and that
 * reacts to its outcome. A failure, a null image info, or a decoded image of 1 pixel or less on
 * either side calls loadImage again with the rank raised by one, as long as the current rank is at
 * most 4. A usable image with fitWidth set resizes the drawee view from the requested and decoded
 * dimensions. The fields hold the arguments of the watched load so that a retry can repeat the
 * same request.
 */
package com.priravio.app.main.view;

import android.graphics.drawable.Animatable;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import javax.annotation.Nullable;

class VideoImageListener extends BaseControllerListener<ImageInfo> {
    final VideoListView listView;
    /**
     * Size rank the watched load used. A retry passes it back raised by one, so the default rank 4
     * (500 suffix) retries at rank 5, which loads the unsuffixed url, and a load at rank 5 is not
     * retried.
     */
    final int retryCount;
    final SimpleDraweeView imageView;
    /**
     * Plain url without a size suffix; loadImage adds the suffix itself for each rank.
     */
    final String url;
    final boolean fitWidth;
    final int width;
    final int height;

    VideoImageListener(VideoListView listView, int retryCount, SimpleDraweeView imageView, String url, boolean fitWidth, int width, int height) {
        this.listView = listView;
        this.retryCount = retryCount;
        this.imageView = imageView;
        this.url = url;
        this.fitWidth = fitWidth;
        this.width = width;
        this.height = height;
    }

    @Override
    public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
        super.onIntermediateImageSet(id, imageInfo);
    }

    @Override
    public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
        super.onFinalImageSet(id, imageInfo, anim);
        try {
            if(imageInfo != null){
                int imageWidth = imageInfo.getWidth();
                int imageHeight = imageInfo.getHeight();
                // A width or height of 1 or less is treated like a failed load and retried.
                if(imageWidth <= 1 || imageHeight <= 1){
                    if(retryCount <= 4){
                        listView.loadImage(imageView, url, fitWidth, width, height,retryCount+1);
                    }

                }else{
                    if(fitWidth) {
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        // Nothing is resized when neither dimension is given, as with the -1, -1
                        // arguments from VideoListView.postBindView.
                        if(width > 0 || height > 0){
                            int avg_width;
                            int avg_height;
                            if(width > 0 && height > 0){
                                avg_width = width;
                                avg_height = height;
                            }else {
                                // Integer math with the multiplication done first: a 600x400 image
                                // with height 200 gets width 600*200/400 = 300.
                                if(width <= 0){
                                    //如果没有指定宽度，则按高度自适应
                                    avg_height = height;
                                    avg_width = imageWidth*height/imageHeight;
                                }else {
                                    avg_width = width;
                                    // Same ratio the other way: width 300 on a 600x400 image gives
                                    // height 300*400/600 = 200.
                                    avg_height = width*imageHeight/imageWidth;
                                }
                            }
                            // A view without layout params gets new ViewPager.LayoutParams;
                            // otherwise the existing params are changed and set again so the view
                            // lays itself out anew.
                            if(params == null){
                                params = new ViewPager.LayoutParams();
                                params.width = avg_width;
                                params.height = avg_height;
                                imageView.setLayoutParams(params);
                            }else{
                                params.width = avg_width;
                                params.height = avg_height;
                                imageView.setLayoutParams(params);
                            }
                        }
                    }
                }
            }else{
                if(retryCount <= 4){
                    listView.loadImage(imageView, url, fitWidth, width, height,retryCount+1);
                }
            }
        }catch (Exception e){
            // Any exception from the sizing logic is printed and goes no further than this
            // callback.
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        super.onFailure(id, throwable);
        if(retryCount <= 4){
            listView.loadImage(imageView, url, fitWidth, width, height, retryCount+1);
        }
    }
}
