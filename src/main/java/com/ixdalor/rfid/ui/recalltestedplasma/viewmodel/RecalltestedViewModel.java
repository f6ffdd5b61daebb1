/*
 * Stands between the tested-plasma recall screen and its repository. The request methods only
 * forward their arguments to the repository and return nothing. Their results arrive on the
 * repository's success and failure LiveData, which the observe methods hand back unchanged. It
 * also keeps bloodBagslst, a growing list of fetched bags that is updated only when
 * observeGetBloodBagssuccesscallback is called. The two validate methods return their input only
 * when its nested values are present, and onCleared clears the shared disposables and calls
 * RecallUntestedDH.destroyComponent.
 */
package com.ixdalor.rfid.ui.recalltestedplasma.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixdalor.rfid.commons.data.local.AddbagsRetuned;
import com.ixdalor.rfid.commons.data.local.Getboxlist;
import com.ixdalor.rfid.commons.data.local.Recallpost;
import com.ixdalor.rfid.commons.data.local.bloodBag.BloodBagreturned;
import com.ixdalor.rfid.ui.recalltestedplasma.model.RecalltestedDataContract;
import com.ixdalor.rfid.ui.recalluntestedplasma.di.RecallUntestedDH;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class RecalltestedViewModel extends ViewModel {
    private final RecalltestedDataContract.Repository repo;
    private final CompositeDisposable compositeDisposable;


  /**
   * Null until the first non-null success value is seen; getBloodBag by itself never adds to it.
   */
  public MutableLiveData<List<BloodBagreturned>> bloodBagslst = new MutableLiveData<>();


    /**
     * The constructor is package-private, so instances come from RecalltestedViewModelFactory in
     * the same package.
     */
    RecalltestedViewModel(RecalltestedDataContract.Repository repo, CompositeDisposable compositeDisposable) {
        this.repo = repo;
        this.compositeDisposable = compositeDisposable;
    }
    public void getBloodBag(String language, String token, String barcode) {
        repo.GetBloodBag( language, token,barcode);
    }
    /**
     * Each call appends the repository's current success value to bloodBagslst once, however often
     * it is called with an unchanged value, and tells bloodBagslst's observers.
     */
    public MutableLiveData<BloodBagreturned> observeGetBloodBagssuccesscallback(){
      if(repo.GetBloodBagssuccesscallback.getValue()!=null){
        if(bloodBagslst.getValue()==null){
          bloodBagslst.setValue(new ArrayList<>());
        }

        // contains uses BloodBagreturned's equals, so a bag equal to one already listed is not
        // added again.
        if(!bloodBagslst.getValue().contains(repo.GetBloodBagssuccesscallback.getValue())){
          bloodBagslst.getValue().add(repo.GetBloodBagssuccesscallback.getValue());
          // The list is changed in place, so setting the same reference again is what notifies
          // observers; like any setValue, this must run on the main thread.
          bloodBagslst.setValue(bloodBagslst.getValue());
        }
      }

        // Returns the repository's LiveData, not bloodBagslst.
        return repo.GetBloodBagssuccesscallback;
    }
    public MutableLiveData<String> observeGetBloodBagfailurcallback(){
        return repo.GetBloodBagfailurcallback;
    }
    public void recallbags(String language, String token, Recallpost recallpost){
        repo.recallbags(language,token,recallpost);
    }
    public MutableLiveData<AddbagsRetuned> observerecallsuccesscallback(){
        return repo.recallsuccesscallback;
    }
    public MutableLiveData<String> observerecallfailurcallback(){
        return repo.recallfailurcallback;
    }
    public void getboxlist(String language, String token,List<Integer> boxIds) {
        repo.getboxlist( language,token,boxIds);
    }
    public MutableLiveData<Getboxlist> Getboxlistsuccesscallback(){
        return repo.Getboxlistsuccesscallback;
    }
    public MutableLiveData<String> Getboxlistfailurcallback(){
        return repo.Getboxlistfailurcallback;
    }

  /**
   * Returns the input only when it, its getValue() list and that list's first element are
   * non-null; otherwise null. An empty list gives null too.
   */
  public Getboxlist validateGetBoxList(Getboxlist boxList) {
    Optional<Getboxlist> lst =  Optional.ofNullable(boxList);
    if(lst.isPresent()){
      Optional<List<?>> boxesOptional = Optional.ofNullable(lst.get().getValue());
      if(boxesOptional.isPresent()){
        // The list is checked for emptiness first so that get(0) cannot throw.
        Optional<?> firstBox = boxesOptional.get().isEmpty() ? Optional.empty() : Optional.ofNullable(boxesOptional.get().get(0));
        if(firstBox.isPresent()){
          return lst.orElse(null);
        }else{
          return null;
        }
      }else{
        return null;
      }
    }
    return null;
  }
  /**
   * Returns the input only when it, its getValue() and that value's id are all non-null; otherwise
   * it returns null.
   */
  public BloodBagreturned validategetBloodBag(BloodBagreturned bloodBagreturned){
    Optional<BloodBagreturned> bagOptional =  Optional.ofNullable(bloodBagreturned);
    if(bagOptional.isPresent()){
      Optional<BloodBagreturned.BloodBagValue> valueOptional = Optional.ofNullable(bagOptional.get().getValue());
      if(valueOptional.isPresent()){
        Optional<?> id = Optional.ofNullable(valueOptional.get().getId());
        if(id.isPresent()){
          return bagOptional.orElse(null);
        }else{
          return null;
        }
      }else{
        return null;
      }
    }
    return null;
  }

  @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes the subscriptions but leaves the container usable. The same container is
        // shared with every model the factory built.
        compositeDisposable.clear();
        RecallUntestedDH.destroyComponent();
    }
}
