#!/bin/sh
# Unpacks the AARs, puts their classes on the class path and makes R for the app and each AAR package.
set -e
t=target
mkdir -p $t/classes $t/test-classes $t/generated-sources/r $t/aar
res=""
pk=""
for a in $t/aars/*.aar; do
  n=$(basename $a .aar)
  d=$t/aar/$n; mkdir -p $d; (cd $d && jar xf ../../../$a)
  case $n in monitor|espresso-idling-resource|core-runner|runner) o=$t/test-classes ;; *) o=$t/classes ;; esac
  (cd $o && jar xf ../../$d/classes.jar)
  if [ -d $d/res ]; then find $d/res -name "*.xml" -exec sed -i "s/<id name=/<item type=\"id\" name=/" {} +; res="$res -S $d/res"; fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  pk="$pk${pk:+:}$p"
done
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $res \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pk" -F $t/resources.ap_
