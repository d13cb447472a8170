package br.com.cyterix.smartquestionmovel.activities;

import br.com.cyterix.alfw.util.ValueCallback;

class FinalAtendimentoCallback implements ValueCallback<Boolean> {
    final ActivityFinalAtendimento activity;

    FinalAtendimentoCallback(ActivityFinalAtendimento act) {
        activity = act;
    }

    @Override
    public void onExecute(Boolean result) {
        // Closes as cancelled only on a true answer. A null answer throws when unboxed.
        if (result) {
            activity.finishCanceled();
        }
    }

}
