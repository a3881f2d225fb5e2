#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, rewrites their resources for Debian's aapt (aapt1, API 29),
# and runs aapt to make R.java for the app and every library package, and the resources apk.
# Args: project dir, build dir, path of the JDK's jar tool, framework-res.apk.
set -euo pipefail
base=$1; target=$2; jar=$3; framework=$4
aar=$target/aar; gen=$target/generated-sources/r
mkdir -p "$aar" "$target/classes" "$target/test-classes" "$gen"

unpack() { # $1 = aar file, $2 = dir of unpacked aars
  local name d; name=$(basename "$1" .aar); d=$2/$name
  if [[ -f $d/.done && $d/.done -nt $1 ]]; then return; fi
  rm -rf "$d"; mkdir -p "$d/classes"
  (cd "$d" && "$jar" xf "$1")
  [[ -f $d/classes.jar ]] && (cd "$d/classes" && "$jar" xf ../classes.jar)
  for j in "$d"/libs/*.jar; do [[ -f $j ]] && (cd "$d/classes" && "$jar" xf "$j"); done
  rm -rf "$d/classes/META-INF"
  touch "$d/.done"
}
export -f unpack; export jar
ls "$target"/aar-files/*.aar | xargs -P "$(nproc)" -I{} bash -c 'unpack "$@"' _ {} "$aar"
mkdir -p "$target/aar-test"
ls "$target"/aar-test-files/*.aar 2>/dev/null | xargs -r -P "$(nproc)" -I{} bash -c 'unpack "$@"' _ {} "$target/aar-test"
for d in "$aar"/*/classes; do cp -r "$d"/. "$target/classes"/; done
for d in "$target"/aar-test/*/classes; do [[ -d $d ]] && cp -r "$d"/. "$target/test-classes"/; done

# aapt1 rewrites of the library resources (API 29 framework; aapt2-only syntax)
for d in "$aar"/*/res; do
  [[ -d $d && ! -f $d/../.rewritten ]] || continue
  find "$d" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?' -exec rm -rf {} +
  find "$d" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<id\s+name=("[^"]*")\s*/>}{<item type="id" name=$1/>}g;
    s{<dimen\s+name=("[^"]*")>(-?[0-9.]+%)</dimen>}{<item type="dimen" name=$1>$2</item>}g;
  '
  find "$d"/values* -name '*.xml' -print0 2>/dev/null | xargs -0 -r perl -0pi -e '
    s{(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)}{ my ($a,$b,$c)=($1,$2,$3); $b =~ s{<attr name="android:([A-Za-z]+)"\s+format="[^"]*"\s*/>}{<attr name="android:$1"/>}g; $b =~ s{<attr format="[^"]*"\s+name="android:([A-Za-z]+)"\s*/>}{<attr name="android:$1"/>}g; $b =~ s{<attr name="android:lStar"\s*/>}{<attr name="android_lStar" format="float"/>}g; "$a$b$c" }gse;
    s{<item name="android:(lStar|windowLayoutInDisplayCutoutMode|dialogCornerRadius|fontVariationSettings|ttcIndex|forceDarkAllowed|windowSplashScreen[A-Za-z]*|textFontWeight|fontProviderSystemFontFamily)">[^<]*</item>}{}g;
  '
  find "$d" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
  # aapt2 macros: <macro name="m">value</macro> and @macro/m
  macros=$(cat "$d"/values*/*.xml 2>/dev/null | perl -0ne 'while(/<macro name="([^"]+)">([^<]*)<\/macro>/g){print "$1\t$2\n"}')
  if [[ -n $macros ]]; then
    printf '%s\n' "$macros" > "$d/../macros.tsv"
    find "$d" -name '*.xml' -print0 | M="$d/../macros.tsv" xargs -0 -r perl -0pi -e '
      BEGIN{ local $/ = "\n"; open my $f, "<", $ENV{M}; while(<$f>){ chomp; my ($k,$v)=split /\t/; $m{$k}=$v } }
      s{<macro name="[^"]*">[^<]*</macro>\s*}{}g; s{\@macro/([A-Za-z0-9_.]+)}{$m{$1}}g;'
  fi
  find "$d"/values* -name '*.xml' -print0 2>/dev/null | xargs -0 -r perl -0pi -e 's{\@android:color/system_[a-z0-9_]+}{\@android:color/black}g; s{\@android:attr/(dialogCornerRadius|lStar)}{?attr/colorPrimary}g'
  touch "$d/../.rewritten"
done

# aapt: app resources first, then each library's (first definition wins; later ones overlay)
args=(); pkgs=()
for d in "$aar"/*; do
  [[ -d $d/res ]] && args+=(-S "$d/res")
  if [[ -s $d/R.txt && -f $d/AndroidManifest.xml ]]; then
    p=$(perl -ne 'if(/package="([^"]+)"/){print $1; exit}' "$d/AndroidManifest.xml"); [[ -n $p ]] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" $(cat "$base/src/build/r-packages.txt" 2>/dev/null) | sort -u | paste -sd:)
mkdir -p "$target/merged-assets"; [[ -d $base/src/main/assets ]] && cp -r "$base/src/main/assets"/. "$target/merged-assets"/
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${args[@]}" -A "$target/merged-assets" \
  --extra-packages "$extra" -J "$gen" -F "$target/resources.ap_"
