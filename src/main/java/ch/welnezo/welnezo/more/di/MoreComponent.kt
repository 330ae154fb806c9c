/*
 * Builds the More object graph from two modules and the bindings exposed by its upstream
 * component, then injects two fragments.
 */
package ch.welnezo.welnezo.more.di

import ch.welnezo.welnezo.more.AccountBottomSheetFragment
import ch.welnezo.welnezo.more.MoreFragment
import ch.welnezo.welnezo.shared.services.AutoScout24Component
import dagger.Component

@MoreScope
@Component(
    dependencies = [AutoScout24Component::class],
    modules = [MoreModule::class, AccountBottomSheetModule::class]
)
/**
 * Objects bound with MoreScope live as long as one instance of this component.
 */
interface MoreComponent {
    fun inject(moreFragment: MoreFragment)
    fun inject(accountBottomSheetFragment: AccountBottomSheetFragment)
}
