/*
 * Stand-in for the Pangle (CSJ) ad SDK's TTAdDislike: the callback an ad's dislike menu reports to.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();

        void onRefuse();
    }
}
