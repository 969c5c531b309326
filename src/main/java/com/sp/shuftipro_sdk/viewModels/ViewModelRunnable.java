/*
 * Runnable that runs one of three static MainViewModel tasks on a stored view model. The type is
 * fixed when the runnable is built and is read only when run is called.
 */
package com.sp.shuftipro_sdk.viewModels;

public final class ViewModelRunnable implements Runnable {
    public final MainViewModel viewModel;
    public final int type;

    public ViewModelRunnable(MainViewModel mainViewModel, int i) {
        this.type = i;
        this.viewModel = mainViewModel;
    }

    @Override
    public final void run() {
        int i = this.type;
        MainViewModel mainViewModel = this.viewModel;
        // 0 runs the initial task and 1 the resume task; 2 or any other value runs resubmission
        // polling.
        switch (i) {
            case 0:
                MainViewModel.runInitialTask(mainViewModel);
                return;
            case 1:
                MainViewModel.runResumeTask(mainViewModel);
                return;
            default:
                MainViewModel.runResubPolling(mainViewModel);
                return;
        }
    }
}
