/*
 * Dagger module that binds QuestionContract.Model to QuestionModel, so injection sites asking for
 * the contract get that model.
 */
package com.yb.science.mvp.me.di.module;

import com.yb.science.mvp.me.contract.QuestionContract;
import com.yb.science.mvp.me.model.QuestionModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class QuestionModule {
    @Binds
    abstract QuestionContract.Model bindQuestionModel(QuestionModel model);
}
