package ru.velrefen.app.screens.bills.finance_summary.email_agreement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import javax.annotation.processing.Generated;

@OriginatingElement(
    topLevelClass = EmailAgreementActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.InjectorEntryPointGenerator")
public interface EmailAgreementActivity_GeneratedInjector {
  void injectEmailAgreementActivity(EmailAgreementActivity emailAgreementActivity);
}
