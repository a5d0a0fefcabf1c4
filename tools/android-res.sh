#!/bin/bash
# tools/android-res.sh: called by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied every AAR
# to target/aar-files (and the support-library jars to target/jar-files).  $1 = app package, $2 = class path of jetifier (exec's <classpath/>).
# Jetifies AARs built on android.support, unpacks all AARs (classes -> target/classes), then aapt
# (aapt1) makes R.java for the app and each AAR package and target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target; PKG=${1:?app package}; JETIFIER_CP=${2:-}
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
rm -rf $T/aar $T/aar-jetified $T/generated-sources/r; mkdir -p $T/aar $T/aar-jetified $T/classes $T/generated-sources/r

# 1. jetify everything but androidx.* and material (file names carry the groupId)
AARS=(); JET=()
for a in $T/aar-files/*.aar; do
  case $(basename "$a") in
    androidx.*|com.google.android.material.*) AARS+=("$a") ;;
    *) JET+=("$a" "$T/aar-jetified/$(basename "$a")"); AARS+=("$T/aar-jetified/$(basename "$a")") ;;
  esac
done
for j in $T/jar-files/*.jar; do [ -f "$j" ] && AARS+=("$T/aar-jetified/$(basename "$j")"); done
for j in $T/jar-files/*.jar; do [ -f "$j" ] && JET+=("$j" "$T/aar-jetified/$(basename "$j")"); done
[ ${#JET[@]} -gt 0 ] && java -cp "$JETIFIER_CP" tools/Jetify.java "${JET[@]}" 2>&1 | grep -v '^Note:' || true

# 2. unpack; classes.jar (+ libs/*.jar) into target/classes; res fixed up for aapt1
RES=()
for a in "${AARS[@]}"; do
  case $a in *.jar) unzip -qo "$a" -d $T/classes; continue ;; esac
  d=$T/aar/$(basename "$a" .aar); unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  if [ -d "$d/res" ]; then
    # aapt1 fix-ups: <id> tags, formats given to android: attrs, forward @id references
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's/<id name=/<item type="id" name=/; s/<attr format="[^"]*" name="android:/<attr name="android:/; s/(<attr name="android:[^"]*") format="[^"]*"/\1/' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's|"@id/|"@+id/|g' {} +
    RES+=(-S "$d/res")
  fi
done
rm -rf $T/classes/module-info.class $T/classes/META-INF/versions

# 3. aapt: app res first (wins), then the AARs'; R.java + R.txt for the app, resources.ap_ for Robolectric
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${RES[@]}" "${ASSETS[@]}" -I "$FW" -J $T/generated-sources/r \
  --output-text-symbols $T -F $T/resources.ap_

# 4. an R class for each AAR package, holding only that AAR's symbols (its R.txt), with the app's values
for d in $T/aar/*; do
  [ -s "$d/R.txt" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ "$p" = "$PKG" ] && continue
  mkdir -p "$T/generated-sources/r/${p//.//}"
  awk -v pkg="$p" '
    NR == FNR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; next }
    ($2 " " $3) in val && !seen[$2 " " $3]++ {
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " val[$2 " " $3] ";\n" }
    END { printf "package %s;\n\npublic final class R {\n", pkg
          for (t in body) printf "  public static final class %s {\n%s  }\n", t, body[t]
          print "}" }' $T/R.txt "$d/R.txt" > "$T/generated-sources/r/${p//.//}/R.java"
done
