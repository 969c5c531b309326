/*
 * Rechecks connectivity and either recovers the session or shows the no-internet dialog again.
 * When online, it closes the dialog and settles any pending persistent wait through the view
 * model. It then replays the request at the head of pendingRequests through checkResumeApiCalling.
 * When offline, it shows the dialog again.
 */
package com.sp.shuftipro_sdk.views

import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.models.ExceptionModel
import com.sp.shuftipro_sdk.utilities.SPUtils

internal class HandleNoInternetCaseCheck(private val activity: ShuftiProMainActivity):()->Unit{
    override fun invoke() {
        var internet=SPUtils.checkInternetConnection(activity!!)
        if (internet){
            activity.dialog.dismiss()
            // The flag is cleared first, so this block runs once for each pending wait.
            if (activity.viewModel.hasPendingPersistentWait) {
                activity.viewModel.hasPendingPersistentWait = false
                // In demo runs, the final result is fetched with the stored token and reference
                // when hasMoreServices returns true; otherwise retry is hidden.
                if (DataClass.configObject.demoAppRequest && DataClass.demoApp){
                    if(!activity.viewModel.hasMoreServices()){
                        SPUtils.printLog(TAG,"all services not done")
                        // This when has only an else branch, so verificationStatus does not change
                        // the outcome.
                        when(activity.viewModel.verificationStatus){
                            else->{
                                activity.viewModel.setShowRetry(false)
                            }
                        }
                    }else{
                        SPUtils.printLog(TAG,"all services done")
                        activity.viewModel.fetchFinalResult(activity.viewModel.authToken, DataClass.reference)
                    }
                }else{
                    if(!activity.viewModel.hasMoreServices() ){
                        when(activity.viewModel.verificationStatus){
                            else->{
                                activity.viewModel.setShowRetry(false)
                            }
                        }
                    }
                    else
                    {
                        when(activity.viewModel.verificationStatus){
                            else->{
                                // Retry is shown only while isConnected is false.
                                if (activity.viewModel.isConnected) {
                                    activity.viewModel.setShowRetry(false)
                                } else {
                                    activity.viewModel.setShowRetry(true)
                                }
                            }
                        }
                    }
                }
            }

            // peek does not remove the item, but the whole queue is cleared after the single
            // resume call, so any other queued failures are dropped.
            val lastElement = activity.viewModel.pendingRequests.peek() as ExceptionModel?
            lastElement?.let {
                SPUtils.printLog(TAG,"exception type $it")
                activity.checkResumeApiCalling(it)
                activity.viewModel.pendingRequests.clear()
            }
        }else {
            // An open dialog is dismissed before show is called.
            if (activity.dialog.isShowing){
                activity.dialog.dismiss()
            }

            if(activity.dialog.isShowing){
                activity.dialog.dismiss()
            }
            activity.dialog.show()

        }
    }

}
